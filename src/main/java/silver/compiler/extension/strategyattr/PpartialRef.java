/*
 * Defines one kind of node in the tree of strategy expressions: a reference to an attribute that
 * is used as a partial strategy, with a single QNameAttrOccur child named attr and a genName
 * annotation. Behaviour does not live in instance methods but in static tables of Lazy equations,
 * which every instance shares and which initProductionAttributeDefinitions fills. Two locals
 * resolve the attribute's declaration through the child's QName lookup, and a third takes that
 * declaration's type scheme. The errors equation checks that scheme: the attribute must be
 * synthesized and typed Maybe over a nonterminal, or Maybe over its own single bound type
 * variable. partialTranslation builds either an access on the enclosing signature's output or a
 * call to silver:core:nothing(). The Prodleton and the Factory let reflection and generic
 * construction code build instances without calling the constructors directly.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PvarType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * The node has no forward: hasForward returns false and evalForward throws. Every attribute value
 * therefore comes from the static equation arrays below, indexed by Init constants. Instance state
 * is only the attr child, plus the origin and annotation kept by the superclass.
 */
public final class PpartialRef extends NStrategyExpr {
    /**
     * Index of the sole child. It matches the literal 0 used by the switch statements, by
     * childDecorated(0) in the equations and by childInheritedAttributes[0].
     */
    public static final int i_attr = 0;
    /**
     * Parallel to childTypes, one entry per child, in child order. The Prodleton hands both arrays
     * to reflective callers so they can describe the production without an instance.
     */
    public static final String[] childNames = {"attr"};
    /**
     * Fully qualified Silver type name of each child. Entry 0 must agree with the BaseTypeRep that
     * Prodleton.reify passes to Reflection.reify for the attr child.
     */
    public static final String[] childTypes = {"silver:compiler:definition:core:QNameAttrOccur"};
    /**
     * Taken from Init so that every local array below is sized to the same count. Each local
     * equation is stored at an Init index, and that index must be less than this value.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_partialRef;
    /**
     * Sized to the number of locals. getNameOfLocalAttr reads it by index, but no entries are
     * written in this file, so lookups return whatever other code stores there.
     */
    public static final String[] occurs_local = new String[PpartialRef.num_local_attrs];
    /**
     * One slot per synthesized attribute of StrategyExpr. The array is static, so all PpartialRef
     * nodes share the same equations. Plain attributes get a Lazy assigned directly. Collection
     * attributes get a CollectionAttribute object and then receive a base or a piece.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
    /**
     * Outer index is the child position and inner index is an inherited attribute of that child's
     * nonterminal. Only row 0 exists, and the static block sizes it for QNameAttrOccur.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    /**
     * Holds one flag per local, returned by isLocalDecorable. No entry is set in this file, so
     * each flag keeps Java's default of false.
     */
    public static final boolean[] localDecorable = new boolean[PpartialRef.num_local_attrs];
    /**
     * Equations for this production's locals, indexed like occurs_local.
     * initProductionAttributeDefinitions installs attrDclFound, attrDcl and the type-scheme local
     * here. Equations elsewhere read them back through context.localDecorated.
     */
    public static final Lazy[] localAttributes = new Lazy[PpartialRef.num_local_attrs];
    /**
     * Holds one decoration-site Lazy per local, returned by getLocalDecSite. No slot is assigned
     * here, so every lookup yields null.
     */
    public static final Lazy[] localDecSites = new Lazy[PpartialRef.num_local_attrs];
    /**
     * Would hold the inherited equations for decorable locals. No row is created here, so
     * getLocalInheritedAttributes returns null for every key.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[PpartialRef.num_local_attrs][];
    /**
     * Sized for StrategyExpr's inherited attributes even though this production never forwards.
     * getForwardInheritedAttributes returns it as is.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
    /**
     * Per-local forward flags returned by getLocalIsForward. They are all left false here.
     */
    public static final boolean[] localIsForward = new boolean[PpartialRef.num_local_attrs];
    /**
     * Holds one entry per child, so its length must stay equal to getNumberOfChildren.
     */
    public static final int[] childInhContextTypeVars = {-1};
    /**
     * Same length as the other local tables. Its entries are never written in this file.
     */
    public static final int[] localInhContextTypeVars = new int[PpartialRef.num_local_attrs];
    /**
     * Holds either an unevaluated thunk or an already demanded QNameAttrOccur. getChild_attr
     * overwrites it with the demanded value, so later reads skip the thunk. getChildLazy and
     * updateOriginInfo pass it on in whichever state it is in.
     */
    private Object child_attr;
    /**
     * Shared metadata object used for reflection and reification. It is assigned once in the
     * static block.
     */
    public static final RTTIManager.Prodleton<PpartialRef> prodleton;
    /**
     * Shared builder typed as NodeFactory<NStrategyExpr>. Generic code can construct this
     * production from arrays of children and annotations through it.
     */
    public static final NodeFactory<NStrategyExpr> factory;

    static {
        // Row 0 is sized to QNameAttrOccur's inherited-attribute count, not to StrategyExpr's. The
        // attrFor equation is stored at an index from that nonterminal's Init class, so a smaller
        // row would make that store fail.
        childInheritedAttributes[0] = new Lazy[NQNameAttrOccur.num_inh_attrs];
        prodleton = new Prodleton();
        factory = new Factory();
    }

    /**
     * Principal constructor; the other constructors all reach it. The attr child may be a thunk,
     * and it is not forced here. The genName annotation goes to the superclass with the origin and
     * the uniqueness flag.
     */
    public PpartialRef(NOriginInfo origin, boolean isUniqueInvocation, Object c_attr,
            Object a_silver_compiler_extension_strategyattr_genName) {
        super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
        child_attr = c_attr;
    }

    /**
     * Same as the principal constructor, with isUniqueInvocation fixed to false.
     */
    public PpartialRef(NOriginInfo origin, Object c_attr, Object a_silver_compiler_extension_strategyattr_genName) {
        this(origin, false, c_attr, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Builds the node with a null origin and keeps the caller's uniqueness flag.
     */
    public PpartialRef(boolean isUniqueInvocation, Object c_attr,
            Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, isUniqueInvocation, c_attr, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Simplest form: null origin and a non-unique invocation. Prodleton.constructDirect uses it.
     */
    public PpartialRef(Object c_attr, Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, c_attr, a_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * As the productions that still give a location annotation build it; the location is not kept.
     */
    public PpartialRef(final Object c_attr, final Object genName, final Object location) {
    	// The cast fixes overload resolution on the origin-first constructor. Without it, the call
    	// could not be told apart from this three-Object constructor's own signature.
    	this((silver.core.NOriginInfo) null, c_attr, genName);
    }


    /**
     * Forces the child the first time and stores the result back into child_attr, so later calls
     * return the cached node. The cast throws ClassCastException if the stored value is not a
     * QNameAttrOccur.
     */
    public final NQNameAttrOccur getChild_attr() {
        NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
        child_attr = result;
        return result;
    }

    /**
     * Decoration machinery asks this before decorating a child. Only index 0 is decorable. Any
     * other index answers false instead of throwing.
     */
    @Override
    public boolean isChildDecorable(int index) {
        switch (index) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    /**
     * Forces the child through getChild_attr. An out-of-range index returns null rather than
     * failing.
     */
    @Override
    public Object getChild(int index) {
        switch (index) {
            case 0:
                return getChild_attr();
            default:
                return null;
        }
    }

    /**
     * Returns the stored reference without forcing it, so it may still be a thunk. evalUndecorate
     * and similar paths can use it without triggering evaluation.
     */
    @Override
    public Object getChildLazy(int index) {
        switch (index) {
            case 0:
                return child_attr;
            default:
                return null;
        }
    }

    /**
     * No child has a decoration site here, so every index, including 0, gets null.
     */
    public Lazy getChildDecSite(int index) {
        switch (index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    /**
     * Reads the shared static table, so the answer is the same for every instance. Indexes must be
     * StrategyExpr synthesized-attribute numbers from Init.
     */
    public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }

    /**
     * Returns null for every key, because no rows of localInheritedAttributes are created.
     */
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    /**
     * Key 0 yields the row holding the attrFor equation. A key above 0 throws
     * ArrayIndexOutOfBoundsException, because there is only one row.
     */
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    /**
     * Rebuilds an undecorated copy with the same origin and genName annotation. The child comes
     * from context.childUndecoratedLazy(0), so undecorating the child is deferred until someone
     * demands it.
     */
    public Node evalUndecorate(DecoratedNode context) {
        return new PpartialRef(origin, context.childUndecoratedLazy(0),
                anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Always false, so attribute lookups never fall through to a forward tree.
     */
    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Reached only if a caller ignores hasForward. The message names the production so the failure
     * can be traced.
     */
    public Node evalForward(DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:strategyattr:partialRef erroneously claimed to forward");
    }

    /**
     * Returns the shared array, which is sized but never filled in this file.
     */
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    /**
     * Reads the static table, whose flags stay false.
     */
    public boolean getLocalIsForward(int key) {
        return localIsForward[key];
    }

    /**
     * Backed by localDecorable. Every local reports false unless other code sets a flag.
     */
    public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    /**
     * Returns the Lazy installed for the local at that Init index, or null when no equation was
     * stored there.
     */
    public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    /**
     * Always null in practice, because localDecSites is never filled.
     */
    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    /**
     * Returns the Init count that sizes every local table.
     */
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    /**
     * Indexes occurs_local directly, so an index at or above num_local_attrs throws.
     */
    public final String getNameOfLocalAttr(int index) {
        return occurs_local[index];
    }

    /**
     * The fully qualified production name. Error messages and Prodleton.getName use the same
     * string.
     */
    @Override
    public String getName() {
        return "silver:compiler:extension:strategyattr:partialRef";
    }

    /**
     * Copies the node and records how the copy arose in a new origin. The attr child is duplicated
     * recursively with a null redex and the same notes. The isUnique flag and the genName
     * annotation are carried over unchanged.
     */
    @Override
    public NStrategyExpr duplicate(Node redex, ConsCell notes) {
        NOriginInfo oi;
        // A non-null redex produces origin info that records both this node and the redex.
        // Otherwise only this node is recorded as the origin. Both use the SET_AT_NEW_OIT marker
        // and pass Boolean true.
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
                    OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        // getChild_attr forces the child before duplicating it. Duplication therefore evaluates
        // the child even if it was still a thunk.
        return new PpartialRef(oi, isUnique, getChild_attr().duplicate(null, notes),
                anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Replaces only the origin. child_attr is passed through in whatever state it is in, so a
     * pending thunk stays unevaluated.
     */
    @Override
    public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
        return new PpartialRef(oi, isUnique, child_attr, anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * A fresh BaseTypeRep on each call. It names the nonterminal, with no type arguments.
     */
    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    }

    /**
     * Installs every equation into the static tables. It has to run before any PpartialRef is
     * decorated, because all lookups go through these arrays. Plain attributes are assigned
     * directly. For a collection attribute, the CollectionAttribute object is created only if its
     * slot is still null, and this production then adds either a base (setBase) or a piece
     * (addPiece) to it.
     */
    static void initProductionAttributeDefinitions() {
        // The unparse of this expression is just the unparse of the decorated attr child, with
        // nothing added around it.
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return context.childDecorated(0)
                        .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
            }

            // Each equation also reports the source span it came from, so errors raised while it
            // is evaluated can point back to where it was defined.
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(959), Integer.valueOf(16), Integer.valueOf(959), Integer.valueOf(28),
                        Integer.valueOf(38896), Integer.valueOf(38908));
            }
        };
        // Local attrDclFound: whether the name in the attr child resolves to an attribute
        // declaration. It follows the same match-and-lookup path as attrDcl below, but reads the
        // lookup's found flag instead of its dcl.
        localAttributes[Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_partialRef] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The wrapping thunk is evaluated at once. Deferral comes from the Lazy itself,
                // which runs only when the local is demanded.
                return new Thunk(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                        // The scrutinee is the decorated attr child. Decorating it supplies the
                        // inherited attributes, including attrFor, that its lookups need.
                        Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                return context.childDecorated(0);
                            }
                        });
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                                // Runs only when no case matches: Perror aborts evaluation with
                                // the message given. Nothing is returned on that path.
                                Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                        return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),
                                                null),
                                                new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:962:37\n")));
                                    }
                                });
                                // PatternLazy tries to match the scrutinee. If its node is not
                                // qNameAttrOccur, the loop steps to that node's forward and tries
                                // again, so a production that forwards to qNameAttrOccur still
                                // matches. It fails only when a node without a forward is reached.
                                return new PatternLazy<DecoratedNode, Boolean>() {
                                    @Override
                                    public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                            DecoratedNode scrutinee = scrutineeIter;
                                            Node scrutineeNode = scrutinee.getNode();
                                            // For a qNameAttrOccur node, child 0 is taken as the
                                            // pattern variable. It is the decorated QName whose
                                            // lookupAttribute result is needed.
                                            if (scrutineeNode instanceof PqNameAttrOccur) {
                                                Thunk<DecoratedNode> patternVarA = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return scrutinee.childDecorated(0);
                                                    }
                                                });
                                                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        // Built and dropped without evaluation, so it has no
                                                        // effect on the result.
                                                        new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                return (Boolean) matchFail.eval();
                                                            }
                                                        });
                                                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                Thunk<DecoratedNode> localA = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return (DecoratedNode) patternVarA.eval();
                                                                    }
                                                                });
                                                                // attrAccessCopy takes the QNameLookup from the
                                                                // QName's lookupAttribute attribute, and the result
                                                                // is that lookup's found flag. For example, a name
                                                                // that is not declared as an attribute yields false
                                                                // here.
                                                                return (Boolean) ((NQNameLookup) new OriginContext(context.getNode(),
                                                                        null)
                                                                        .attrAccessCopy((NQNameLookup) ((DecoratedNode) localA.eval())
                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                            // No forward means the node cannot match
                                            // qNameAttrOccur any other way, so matchFail runs and
                                            // raises its error.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                return (Boolean) matchFail.eval();
                                            }
                                            // Moves to the forwarded tree and restarts the match
                                            // on it.
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, (DecoratedNode) matchExpr.eval());
                            }
                        }).eval();
                    }
                }).eval();
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(962), Integer.valueOf(37), Integer.valueOf(962), Integer.valueOf(98),
                        Integer.valueOf(39037), Integer.valueOf(39098));
            }
        };
        // Local attrDcl: the attribute declaration found for the attr child's name. It reads the
        // dcl attribute of the same QNameLookup that attrDclFound inspects. The type-scheme local,
        // the errors equation, partialRefs and the occurs check all read it.
        localAttributes[Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                    @Override
                    public final NAttributeDclInfo eval() {
                        // Same scrutinee as in attrDclFound: the decorated attr child.
                        Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                return context.childDecorated(0);
                            }
                        });
                        return (NAttributeDclInfo) new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                            @Override
                            public final NAttributeDclInfo eval() {
                                // This local's own failure path. Like the one in attrDclFound, it
                                // aborts through Perror and does not return a value.
                                Thunk<NAttributeDclInfo> matchFail = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                    @Override
                                    public final NAttributeDclInfo eval() {
                                        return (NAttributeDclInfo) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),
                                                null),
                                                new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:963:41\n")));
                                    }
                                });
                                // Same forward-following match as in attrDclFound, returning a
                                // declaration instead of a Boolean.
                                return new PatternLazy<DecoratedNode, NAttributeDclInfo>() {
                                    @Override
                                    public final NAttributeDclInfo eval(DecoratedNode context,
                                            DecoratedNode scrutineeIter) {
                                        while (true) {
                                            DecoratedNode scrutinee = scrutineeIter;
                                            Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PqNameAttrOccur) {
                                                Thunk<DecoratedNode> patternVarA = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return scrutinee.childDecorated(0);
                                                    }
                                                });
                                                return (NAttributeDclInfo) new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                    @Override
                                                    public final NAttributeDclInfo eval() {
                                                        new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                            @Override
                                                            public final NAttributeDclInfo eval() {
                                                                return (NAttributeDclInfo) matchFail.eval();
                                                            }
                                                        });
                                                        return (NAttributeDclInfo) new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                                            @Override
                                                            public final NAttributeDclInfo eval() {
                                                                Thunk<DecoratedNode> localA = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return (DecoratedNode) patternVarA.eval();
                                                                    }
                                                                });
                                                                // Reads dcl from the lookup rather than found.
                                                                // Whether dcl has a value when found is false
                                                                // depends on QNameLookup, which is not part of this
                                                                // file.
                                                                return (NAttributeDclInfo) ((NQNameLookup) new OriginContext(context.getNode(),
                                                                        null)
                                                                        .attrAccessCopy((NQNameLookup) ((DecoratedNode) localA.eval())
                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                            // The loop ends here when the node cannot forward, and
                                            // matchFail raises its error.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                return (NAttributeDclInfo) matchFail.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, (DecoratedNode) matchExpr.eval());
                            }
                        }).eval();
                    }
                }).eval();
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(963), Integer.valueOf(41), Integer.valueOf(963), Integer.valueOf(100),
                        Integer.valueOf(39141), Integer.valueOf(39200));
            }
        };
        // Local holding the attribute's polymorphic type scheme, taken from the typeScheme of the
        // decorated attrDcl local. The errors equation reads two things from it: its typerep and
        // its boundVars list.
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_964_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // attrAccessCopy wraps the access so it is recorded with the origin built from
                // this node.
                return new OriginContext(context.getNode(), null)
                        .attrAccessCopy((NPolyType) context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(964), Integer.valueOf(35), Integer.valueOf(964), Integer.valueOf(53),
                        Integer.valueOf(39237), Integer.valueOf(39255));
            }
        };
        // The errors collection object is created only if its slot is still empty. If another
        // production already placed a CAerrors there, that object is reused, and this code then
        // sets its base.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            ((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        // The attribute must be synthesized and typed Maybe<nt> (warning if it doesn't occur on nt) or Maybe<a> for its own bound variable a.
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // isSynthesized on attrDcl is checked first, so a non-synthesized attribute gets
                // the specific message and the type analysis below never runs.
                return !((Boolean) context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))
                        .booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // PerrFromOrigin anchors the error on the attr child, taken lazily, so the
                        // message points at the attribute name rather than the whole expression.
                        // The text joins the child's name with the reason.
                        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
                                context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return new StringCatter(new StringCatter("Attribute "),
                                        new StringCatter((StringCatter) context.childDecorated(0)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur),
                                        new StringCatter(" cannot be used as a partial strategy, because it is not a synthesized attribute")));
                            }
                        }));
                    }
                }), ConsCell.nil) : (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                        // The type to examine is the typerep of the type-scheme local. It is
                        // decorated further down, before matching.
                        Thunk<NType> typeMatchExpr = new Thunk(new Thunk.Evaluable<NType>() {
                            @Override
                            public final NType eval() {
                                return (NType) new OriginContext(context.getNode(), null)
                                        .attrAccessCopy((NType) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_964_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef)
                                        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
                            }
                        });
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                                // Bound variables of the scheme. In the type-variable case below,
                                // this list must hold exactly one variable, equal to the Maybe
                                // argument.
                                Thunk<ConsCell> boundVarsMatchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                        return (ConsCell) context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_964_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_partialRef)
                                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                                    }
                                });
                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                        // The final fallback of every type case. When a case
                                        // fails, its chain of failure thunks ends here, and the
                                        // result is a one-element list holding the generic "cannot
                                        // be used as a partial strategy" error.
                                        Thunk<ConsCell> typeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                        // Built but never evaluated on the path below, which
                                                        // builds its error list directly.
                                                        Thunk<ConsCell> fallbackMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),
                                                                        null),
                                                                        new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:968:9\n")));
                                                            }
                                                        });
                                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                    @Override
                                                                    public final ConsCell eval() {
                                                                        return (ConsCell) fallbackMatchFail.eval();
                                                                    }
                                                                });
                                                                // A list with one error, anchored on the attr child
                                                                // like the other messages. Unlike the first error,
                                                                // it gives no reason after the attribute name.
                                                                return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return PerrFromOrigin.invoke(new OriginContext(context.getNode(),
                                                                                null), context.childDecoratedLazy(0),
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return new StringCatter(new StringCatter("Attribute "),
                                                                                        new StringCatter((StringCatter) context.childDecorated(0)
                                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur),
                                                                                        new StringCatter(" cannot be used as a partial strategy")));
                                                                            }
                                                                        }));
                                                                    }
                                                                }), ConsCell.nil);
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                        });
                                        // Outer match on the decorated typerep, following
                                        // forwards. An application type goes into the nested
                                        // checks. An error type gives no messages. Any other type,
                                        // such as a plain nonterminal or a function type, ends in
                                        // typeMatchFail.
                                        return new PatternLazy<DecoratedNode, ConsCell>() {
                                            @Override
                                            public final ConsCell eval(DecoratedNode context,
                                                    DecoratedNode scrutineeIter) {
                                                while (true) {
                                                    DecoratedNode scrutinee = scrutineeIter;
                                                    Node scrutineeNode = scrutinee.getNode();
                                                    // For an application type, child 0 is the
                                                    // constructor and child 1 the argument. For
                                                    // Maybe<Foo>, con is Maybe and arg is Foo.
                                                    if (scrutineeNode instanceof PappType) {
                                                        Thunk<DecoratedNode> appTypeCon = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(0);
                                                            }
                                                        });
                                                        Thunk<DecoratedNode> appTypeArg = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(1);
                                                            }
                                                        });
                                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                // Used when the constructor is not a nonterminal
                                                                // type named silver:core:Maybe. It defers to
                                                                // typeMatchFail, giving the generic error.
                                                                Thunk<ConsCell> appMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                    @Override
                                                                    public final ConsCell eval() {
                                                                        return (ConsCell) typeMatchFail.eval();
                                                                    }
                                                                });
                                                                // The constructor must itself be a nonterminal type,
                                                                // reached directly or through forwards. Otherwise
                                                                // the result comes from appMatchFail.
                                                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                    @Override
                                                                    public final ConsCell eval(DecoratedNode context,
                                                                            DecoratedNode scrutineeIter) {
                                                                        while (true) {
                                                                            DecoratedNode scrutinee = scrutineeIter;
                                                                            Node scrutineeNode = scrutinee.getNode();
                                                                            if (scrutineeNode instanceof PnonterminalType) {
                                                                                // Name of the constructor's nonterminal, read
                                                                                // without decoration through childAsIs. Only this
                                                                                // field matters; the other three children are
                                                                                // wrapped below and never used.
                                                                                Thunk<StringCatter> conName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                    @Override
                                                                                    public final StringCatter eval() {
                                                                                        return (StringCatter) scrutinee.childAsIs(0);
                                                                                    }
                                                                                });
                                                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    @Override
                                                                                    public final ConsCell eval() {
                                                                                        return (ConsCell) scrutinee.childAsIs(1);
                                                                                    }
                                                                                });
                                                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                    @Override
                                                                                    public final Boolean eval() {
                                                                                        return (Boolean) scrutinee.childAsIs(2);
                                                                                    }
                                                                                });
                                                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                    @Override
                                                                                    public final Boolean eval() {
                                                                                        return (Boolean) scrutinee.childAsIs(3);
                                                                                    }
                                                                                });
                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    @Override
                                                                                    public final ConsCell eval() {
                                                                                        // Failure for a constructor that is a nonterminal
                                                                                        // but not Maybe. It also ends in the generic error.
                                                                                        Thunk<ConsCell> conNameMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                            @Override
                                                                                            public final ConsCell eval() {
                                                                                                return (ConsCell) appMatchFail.eval();
                                                                                            }
                                                                                        });
                                                                                        // Compares the constructor's name with
                                                                                        // silver:core:Maybe. Any other name, even another
                                                                                        // one-argument nonterminal, takes conNameMatchFail.
                                                                                        return new PatternLazy<StringCatter, ConsCell>() {
                                                                                            @Override
                                                                                            public final ConsCell eval(DecoratedNode context,
                                                                                                    StringCatter scrutineeIter) {
                                                                                                StringCatter scrutinee = scrutineeIter;
                                                                                                if (scrutinee.equals("silver:core:Maybe")) {
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // Each of these fallback thunks only passes to the
                                                                                                // one before it. Whatever fails inside the Maybe
                                                                                                // case ends at conNameMatchFail, then appMatchFail
                                                                                                // and typeMatchFail, giving the generic error.
                                                                                                Thunk<ConsCell> maybeMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) conNameMatchFail.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> maybeMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) maybeMatchFail1.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> maybeMatchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) maybeMatchFail2.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // Taken when the Maybe argument is not a type
                                                                                                // variable, or when it is one but the
                                                                                                // single-bound-variable check fails. It then tries
                                                                                                // the nonterminal case: Maybe<nt> with an occurrence
                                                                                                // check.
                                                                                                Thunk<ConsCell> ntArgMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // This chain runs back through the Maybe fallbacks
                                                                                                // to the generic error. It is used when the
                                                                                                // nonterminal case does not match either.
                                                                                                Thunk<ConsCell> ntArgMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) maybeMatchFail3.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> ntArgMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) ntArgMatchFail1.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // Scrutinee for the nonterminal case: a pair of the
                                                                                                // argument's baseType and attrDcl's isSynthesized
                                                                                                // flag. Both parts are lazy thunks, so neither is
                                                                                                // computed until the match reads it.
                                                                                                Thunk<NPair> pairMatchExpr = new Thunk(new Thunk.Evaluable<NPair>() {
                                                                                                @Override
                                                                                                public final NPair eval() {
                                                                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                                                                @Override
                                                                                                public final NPair eval() {
                                                                                                Thunk<DecoratedNode> argType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                @Override
                                                                                                public final DecoratedNode eval() {
                                                                                                return (DecoratedNode) appTypeArg.eval();
                                                                                                }
                                                                                                });
                                                                                                return new Ppair(false,
                                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                // baseType is read from the decorated argument type.
                                                                                                // For a plain nonterminal argument this is expected
                                                                                                // to be the nonterminal itself, so the check below
                                                                                                // can find its name.
                                                                                                return new OriginContext(context.getNode(),
                                                                                                        null)
                                                                                                        .attrAccessCopy((NType) ((DecoratedNode) argType.eval())
                                                                                                        .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));
                                                                                                }
                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                // The second element repeats the synthesized check.
                                                                                                // This branch is reached only after the
                                                                                                // isSynthesized test at the top of the base has
                                                                                                // passed.
                                                                                                return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                                                                }
                                                                                                }));
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // Failure of the pair match. It evaluates
                                                                                                // ntArgMatchFail2, whose chain ends in the generic
                                                                                                // error.
                                                                                                Thunk<ConsCell> pairMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),
                                                                                                        null),
                                                                                                        new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:968:9\n")));
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) ntArgMatchFail2.eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                });
                                                                                                // Matches the pair itself. Only the Ppair production
                                                                                                // qualifies; anything else goes to pairMatchFail.
                                                                                                return new PatternLazy<NPair, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        NPair scrutineeIter) {
                                                                                                NPair scrutineeNode = scrutineeIter;
                                                                                                if (scrutineeNode instanceof Ppair) {
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> fstMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) pairMatchFail.eval();
                                                                                                }
                                                                                                });
                                                                                                // The first element, decorated below, must be a
                                                                                                // nonterminal type, reached directly or through
                                                                                                // forwards. Otherwise fstMatchFail leads to the
                                                                                                // generic error.
                                                                                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        DecoratedNode scrutineeIter) {
                                                                                                while (true) {
                                                                                                DecoratedNode scrutinee = scrutineeIter;
                                                                                                Node scrutineeNode = scrutinee.getNode();
                                                                                                if (scrutineeNode instanceof PnonterminalType) {
                                                                                                // The nonterminal's name, used both in the occurs
                                                                                                // lookup and in the warning text.
                                                                                                Thunk<StringCatter> patternVarNt = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                @Override
                                                                                                public final StringCatter eval() {
                                                                                                return (StringCatter) scrutinee.childAsIs(0);
                                                                                                }
                                                                                                });
                                                                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) scrutinee.childAsIs(1);
                                                                                                }
                                                                                                });
                                                                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                @Override
                                                                                                public final Boolean eval() {
                                                                                                return (Boolean) scrutinee.childAsIs(2);
                                                                                                }
                                                                                                });
                                                                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                @Override
                                                                                                public final Boolean eval() {
                                                                                                return (Boolean) scrutinee.childAsIs(3);
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // More fallbacks, each passing to the previous one.
                                                                                                // They end at fstMatchFail when the synthesized flag
                                                                                                // is false.
                                                                                                Thunk<ConsCell> sndMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) fstMatchFail.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> sndMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) sndMatchFail1.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> sndMatchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) sndMatchFail2.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> sndMatchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) sndMatchFail3.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> sndMatchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) sndMatchFail4.eval();
                                                                                                }
                                                                                                });
                                                                                                // Only a true flag takes the accepting branch. For
                                                                                                // example, a synthesized attribute of type
                                                                                                // Maybe<Expr> reaches the occurs check with ntName
                                                                                                // Expr.
                                                                                                return new PatternLazy<Boolean, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        Boolean scrutineeIter) {
                                                                                                Boolean scrutinee = scrutineeIter;
                                                                                                if (scrutinee) {
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<StringCatter> ntName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                @Override
                                                                                                public final StringCatter eval() {
                                                                                                return (StringCatter) patternVarNt.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                @Override
                                                                                                public final DecoratedNode eval() {
                                                                                                return (DecoratedNode) appTypeArg.eval();
                                                                                                }
                                                                                                });
                                                                                                // getOccursDcl looks up declarations saying that the
                                                                                                // attribute, by full name, occurs on the
                                                                                                // nonterminal, using this node's inherited env.
                                                                                                // Pnull is true when none is found. In that case the
                                                                                                // result is a single warning; otherwise the result
                                                                                                // is an empty list.
                                                                                                return Pnull.invoke(new OriginContext(context.getNode(),
                                                                                                        null),
                                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                return PgetOccursDcl.invoke(new OriginContext(context.getNode(),
                                                                                                        null),
                                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                                                                }
                                                                                                }), ntName,
                                                                                                        context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
                                                                                                }
                                                                                                })).booleanValue()
                                                                                                        ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                // A warning rather than an error, anchored on the
                                                                                                // attr child. The text adds the nonterminal's name
                                                                                                // after the attribute's name.
                                                                                                return PwrnFromOrigin.invoke(new OriginContext(context.getNode(),
                                                                                                        null), context.childDecoratedLazy(0),
                                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                @Override
                                                                                                public final Object eval() {
                                                                                                return new StringCatter(new StringCatter("Attribute "),
                                                                                                        new StringCatter((StringCatter) context.childDecorated(0)
                                                                                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur),
                                                                                                        new StringCatter(new StringCatter(" cannot be used as a partial strategy, because it doesn't occur on its own nonterminal type "),
                                                                                                        (StringCatter) ntName.eval())));
                                                                                                }
                                                                                                }));
                                                                                                }
                                                                                                }), ConsCell.nil) : ConsCell.nil;
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // A false flag reaches this branch, and the failure
                                                                                                // chain ends in the generic error.
                                                                                                return (ConsCell) sndMatchFail5.eval();
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        (Boolean) Util.uncheckedCast(((Asnd) pairMatchExpr.eval())
                                                                                                        .getAnno_silver_core_snd()));
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // A first element that can no longer forward has
                                                                                                // failed to match the nonterminal case.
                                                                                                if (!scrutineeIter.getNode().hasForward()) {
                                                                                                return (ConsCell) fstMatchFail.eval();
                                                                                                }
                                                                                                scrutineeIter = scrutineeIter.forward();
                                                                                                }
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        ((Decorable) Util.uncheckedCast(((Afst) pairMatchExpr.eval())
                                                                                                        .getAnno_silver_core_fst()))
                                                                                                        .decorate(context, (Lazy[]) null,
                                                                                                        (Lazy) null));
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // Reached for a pair value that is not a Ppair.
                                                                                                return (ConsCell) pairMatchFail.eval();
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        (NPair) pairMatchExpr.eval());
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                });
                                                                                                // Tried first on the Maybe argument: is it a type
                                                                                                // variable, reached directly or through forwards? If
                                                                                                // not, ntArgMatchFail sends control to the
                                                                                                // nonterminal case.
                                                                                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        DecoratedNode scrutineeIter) {
                                                                                                while (true) {
                                                                                                DecoratedNode scrutinee = scrutineeIter;
                                                                                                Node scrutineeNode = scrutinee.getNode();
                                                                                                if (scrutineeNode instanceof PvarType) {
                                                                                                // The variable inside the Maybe, kept as an
                                                                                                // undecorated TyVar through childAsIs.
                                                                                                Thunk<NTyVar> patternVarA1 = new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) scrutinee.childAsIs(0);
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                // Both fallbacks below lead to ntArgMatchFail. A
                                                                                                // type variable that does not meet the
                                                                                                // bound-variable rule is therefore next tried
                                                                                                // against the nonterminal case, whose match then
                                                                                                // fails.
                                                                                                Thunk<ConsCell> varMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) ntArgMatchFail.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> varMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) varMatchFail1.eval();
                                                                                                }
                                                                                                });
                                                                                                // The bound-variable list must be non-empty. Its
                                                                                                // head is the candidate variable, and its tail is
                                                                                                // checked next.
                                                                                                return new PatternLazy<ConsCell, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        ConsCell scrutineeIter) {
                                                                                                ConsCell scrutinee = scrutineeIter;
                                                                                                if (!scrutineeIter.nil()) {
                                                                                                Thunk<NTyVar> patternVarA2 = new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) scrutinee.head();
                                                                                                }
                                                                                                });
                                                                                                Thunk<ConsCell> boundVarsTail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return scrutinee.tail();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> tailMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) varMatchFail2.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                Thunk<ConsCell> tailMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                return (ConsCell) tailMatchFail1.eval();
                                                                                                }
                                                                                                });
                                                                                                // The tail must be empty, so the scheme binds
                                                                                                // exactly one variable. For example, a scheme
                                                                                                // binding a and b fails here and falls back.
                                                                                                return new PatternLazy<ConsCell, ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval(DecoratedNode context,
                                                                                                        ConsCell scrutineeIter) {
                                                                                                ConsCell scrutinee = scrutineeIter;
                                                                                                if (scrutinee.nil()) {
                                                                                                return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                @Override
                                                                                                public final Boolean eval() {
                                                                                                Thunk<NTyVar> localA2 = new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) patternVarA2.eval();
                                                                                                }
                                                                                                });
                                                                                                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                @Override
                                                                                                public final Boolean eval() {
                                                                                                Thunk<NTyVar> localA1 = new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) patternVarA1.eval();
                                                                                                }
                                                                                                });
                                                                                                // Compares the Maybe's variable with the one bound
                                                                                                // variable, using the Eq instance for TyVar, and
                                                                                                // also requires isSynthesized. If both hold, no
                                                                                                // message is added. Java's && skips the synthesized
                                                                                                // check when the variables differ.
                                                                                                return (Boolean) new Isilver_core_Eq_silver_compiler_definition_type_TyVar()
                                                                                                        .getMember_eq()
                                                                                                        .invoke(new OriginContext(context.getNode(),
                                                                                                        null),
                                                                                                        new Object[]{localA1,
                                                                                                        localA2}, null)
                                                                                                        && (Boolean) context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval()).booleanValue()
                                                                                                        ? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) patternVarA2.eval();
                                                                                                }
                                                                                                });
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                @Override
                                                                                                public final ConsCell eval() {
                                                                                                new Thunk(new Thunk.Evaluable<NTyVar>() {
                                                                                                @Override
                                                                                                public final NTyVar eval() {
                                                                                                return (NTyVar) patternVarA1.eval();
                                                                                                }
                                                                                                });
                                                                                                // Acceptance: an empty message list. The two thunks
                                                                                                // above are built but not evaluated.
                                                                                                return ConsCell.nil;
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval()
                                                                                                        : (ConsCell) tailMatchFail2.eval();
                                                                                                }
                                                                                                // More than one bound variable leads to the same
                                                                                                // fallback.
                                                                                                return (ConsCell) tailMatchFail2.eval();
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        (ConsCell) boundVarsTail.eval());
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // An empty boundVars list also falls back to the
                                                                                                // nonterminal case.
                                                                                                return (ConsCell) varMatchFail2.eval();
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        (ConsCell) boundVarsMatchExpr.eval());
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // An argument that cannot forward and is not a type
                                                                                                // variable leaves the variable case.
                                                                                                if (!scrutineeIter.getNode().hasForward()) {
                                                                                                return (ConsCell) ntArgMatchFail.eval();
                                                                                                }
                                                                                                scrutineeIter = scrutineeIter.forward();
                                                                                                }
                                                                                                }
                                                                                                }.eval(context,
                                                                                                        (DecoratedNode) appTypeArg.eval());
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                }).eval();
                                                                                                }
                                                                                                // A constructor name other than Maybe goes straight
                                                                                                // to the generic-error path.
                                                                                                return (ConsCell) conNameMatchFail.eval();
                                                                                            }
                                                                                        }.eval(context,
                                                                                                (StringCatter) conName.eval());
                                                                                    }
                                                                                }).eval();
                                                                            }
                                                                            // A constructor that cannot forward and is not a
                                                                            // nonterminal type fails the application case.
                                                                            if (!scrutineeIter.getNode().hasForward()) {
                                                                                return (ConsCell) appMatchFail.eval();
                                                                            }
                                                                            scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                    }
                                                                }.eval(context,
                                                                        (DecoratedNode) appTypeCon.eval());
                                                            }
                                                        }).eval();
                                                    }
                                                    // An error type adds no message, so a type error
                                                    // already reported elsewhere is not reported again
                                                    // as a partial-strategy error.
                                                    if (scrutineeNode instanceof PerrorType) {
                                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            @Override
                                                            public final ConsCell eval() {
                                                                // Built and discarded, so the result here is always
                                                                // an empty list.
                                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                    @Override
                                                                    public final ConsCell eval() {
                                                                        return (ConsCell) typeMatchFail.eval();
                                                                    }
                                                                });
                                                                return ConsCell.nil;
                                                            }
                                                        }).eval();
                                                    }
                                                    // Any other type that cannot forward gets the
                                                    // generic error through typeMatchFail.
                                                    if (!scrutineeIter.getNode().hasForward()) {
                                                        return (ConsCell) typeMatchFail.eval();
                                                    }
                                                    scrutineeIter = scrutineeIter.forward();
                                                }
                                            }
                                        }.eval(context,
                                                ((Decorable) typeMatchExpr.eval())
                                                .decorate(context, (Lazy[]) null, (Lazy) null));
                                    }
                                }).eval();
                            }
                        }).eval();
                    }
                }).eval();
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(966), Integer.valueOf(4), Integer.valueOf(977), Integer.valueOf(7),
                        Integer.valueOf(39277), Integer.valueOf(40164));
            }
        });
        // Creates the liftedStrategies collection if absent. This production then sets its base to
        // an empty list.
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            ((Object[]) synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // mempty of the list Monoid built from the list Plus instance is the empty list.
                // This node lifts no strategies of its own.
                return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(19), Integer.valueOf(0), Integer.valueOf(19), Integer.valueOf(86),
                        Integer.valueOf(921), Integer.valueOf(1007));
            }
        });
        // Name of the referenced attribute, wrapped in just. The name is passed lazily from the
        // child's name attribute, so it is computed only when demanded.
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new Pjust(false,
                        context.childDecoratedSynthesizedLazy(0,
                        silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(980), Integer.valueOf(20), Integer.valueOf(980), Integer.valueOf(35),
                        Integer.valueOf(40219), Integer.valueOf(40234));
            }
        };
        // Creates the matchesFrame collection if absent and sets its base to the attr child's own
        // matchesFrame value.
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            ((Object[]) synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAmatchesFrame(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The attr child's matchesFrame is a Boolean. partialTranslation reads the same
                // value to choose between its two forms.
                return context.childDecorated(0)
                        .synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(981), Integer.valueOf(22), Integer.valueOf(981), Integer.valueOf(39),
                        Integer.valueOf(40258), Integer.valueOf(40275));
            }
        });
        // A partial strategy can fail, so this production always reports isTotal as false.
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return false;
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(982), Integer.valueOf(16), Integer.valueOf(982), Integer.valueOf(21),
                        Integer.valueOf(40293), Integer.valueOf(40298));
            }
        };
        // Adds one piece to the partialRefs collection; setBase is not called here. The piece is a
        // one-element list holding the full name from attrDcl. Pieces from other productions are
        // combined with it by the collection.
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr]
                == null) {
            ((Object[]) synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CApartialRefs(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr])
                .addPiece(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return context.localDecorated(Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_partialRef)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
                    }
                }), ConsCell.nil);
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(983), Integer.valueOf(21), Integer.valueOf(983), Integer.valueOf(39),
                        Integer.valueOf(40321), Integer.valueOf(40339));
            }
        });
        // Inherited equation giving the attr child its attrFor. It decorates the inherited frame,
        // takes its signature's output element, decorates that and reads the element's typerep.
        // The attribute is therefore resolved against the type of the enclosing signature's
        // output.
        childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new OriginContext(context.getNode(), null)
                        .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                        .decorate(context, (Lazy[]) null, (Lazy) null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(985), Integer.valueOf(17), Integer.valueOf(985), Integer.valueOf(58),
                        Integer.valueOf(40361), Integer.valueOf(40402));
            }
        };
        // Translation into an ordinary expression. When the attr child matches the frame, the
        // result accesses the attribute on the signature's output name, written like out.attr.
        // Otherwise it is the call silver:core:nothing(), since the attribute cannot apply here.
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return ((Boolean) context.childDecorated(0)
                        .synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur))
                        .booleanValue()
                        ? new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // makeName turns the output element's name string into a name node placed
                        // at a fixed location in StrategyExpr.sv.
                        return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                        .decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                        }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(989),
                                Integer.valueOf(23), Integer.valueOf(989), Integer.valueOf(75), Integer.valueOf(40482),
                                Integer.valueOf(40534)));
                    }
                }))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Each token's location comes from PfromMaybe. If the ambient origin has a
                        // parsed location, that is used. Otherwise the fixed location written next
                        // to the token is used.
                        return new TDot_t(new StringCatter("."),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(989),
                                Integer.valueOf(75), Integer.valueOf(989), Integer.valueOf(76), Integer.valueOf(40534),
                                Integer.valueOf(40535)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)))
                        : new PapplicationEmpty(new OriginContext(context.getNode(), null)
                        .makeNewConstructionOrigin(true), false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Each part of the qualified name is its own lower-case identifier token,
                        // separated by colon tokens. The tokens use consecutive fixed locations on
                        // one source line.
                        return new TIdLower_t(new StringCatter("silver"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(23), Integer.valueOf(990), Integer.valueOf(29), Integer.valueOf(40583),
                                Integer.valueOf(40589)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(29), Integer.valueOf(990), Integer.valueOf(30), Integer.valueOf(40589),
                                Integer.valueOf(40590)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The middle part of the qualified name, followed by another colon token.
                        return new TIdLower_t(new StringCatter("core"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(30), Integer.valueOf(990), Integer.valueOf(34), Integer.valueOf(40590),
                                Integer.valueOf(40594)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(34), Integer.valueOf(990), Integer.valueOf(35), Integer.valueOf(40594),
                                Integer.valueOf(40595)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The last part of the qualified name, held in a qNameId rather than a
                        // qNameCons, because nothing follows it.
                        return new TIdLower_t(new StringCatter("nothing"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(35), Integer.valueOf(990), Integer.valueOf(42), Integer.valueOf(40595),
                                Integer.valueOf(40602)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                })))))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The parentheses make this an application with no arguments. Each
                        // parenthesis gets a single-character fixed location as fallback.
                        return new TLParen_t(new StringCatter("("),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(42), Integer.valueOf(990), Integer.valueOf(43), Integer.valueOf(40602),
                                Integer.valueOf(40603)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                                null),
                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(990),
                                Integer.valueOf(43), Integer.valueOf(990), Integer.valueOf(44), Integer.valueOf(40603),
                                Integer.valueOf(40604)), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                        new PambientOrigin(new OriginContext(context.getNode(), null)
                                        .makeNewConstructionOrigin(true), false));
                            }
                        }))));
                    }
                }));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                        Integer.valueOf(988), Integer.valueOf(4), Integer.valueOf(990), Integer.valueOf(46),
                        Integer.valueOf(40438), Integer.valueOf(40606));
            }
        };
    }

    /**
     * Reflective descriptor for this production. It rebuilds nodes from AST values, builds them
     * from raw arrays, and reports the names, arity and child types that generic code needs.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PpartialRef> {
        @Override
        public PpartialRef reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
                String[] annotationNames, NAST[] annotationASTs) {
            // Names and values must line up one to one. Only the assert checks this, and it takes
            // effect only when assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            int ia_silver_compiler_extension_strategyattr_genName = 0;
            TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
            // The expected type must unify with StrategyExpr. Otherwise the AST is rejected before
            // any child is reified.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
                        + givenType.toString() + " production silver:compiler:extension:strategyattr:partialRef AST.");
            }
            // Exactly one child AST is accepted. Both zero and two children raise a SilverError
            // that names the count received.
            if (childASTs.length != 1) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:partialRef expected 1 child(ren), but got "
                        + childASTs.length + ".");
            }
            // Arrays.equals requires the same names in the same order. An AST with no annotations,
            // or with an extra annotation, is rejected.
            String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:partialRef expected "
                        + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                        + Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_attr = null;
            Object a_silver_compiler_extension_strategyattr_genName;
            try {
                // The child is reified as QNameAttrOccur. Any SilverException from it is wrapped
                // in a ChildReifyTraceException that names this production and the attr child,
                // keeping the cause.
                c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"),
                        childASTs[0]);
                a_silver_compiler_extension_strategyattr_genName = null;
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:partialRef", "attr", 1, 0, e);
            }
            try {
                // The genName annotation is reified as a String. Its failures are wrapped in an
                // AnnotationReifyTraceException that names the annotation.
                a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"),
                        annotationASTs[0]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:partialRef",
                        "silver:compiler:extension:strategyattr:genName", e);
            }
            // The origin info points at the AST that was reified and is marked with
            // SET_FROM_REIFICATION_OIT, so reified nodes are kept distinct from ones built at run
            // time.
            return new PpartialRef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
                    OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, a_silver_compiler_extension_strategyattr_genName);
        }

        @Override
        public PpartialRef constructDirect(Object[] children, Object[] annos) {
            int counter = 0;
            Object c_attr = children[counter];
            counter++;
            // The counter restarts because annotations are indexed separately from children.
            counter = 0;
            Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
            counter++;
            // Uses the two-argument constructor, so the new node has a null origin and is not a
            // unique invocation.
            return new PpartialRef(c_attr, a_silver_compiler_extension_strategyattr_genName);
        }

        /**
         * Same production name that the node's own getName returns.
         */
        public String getName() {
            return "silver:compiler:extension:strategyattr:partialRef";
        }

        /**
         * Links the production to the StrategyExpr nonterminal's shared descriptor.
         */
        public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
            return NStrategyExpr.nonterminalton;
        }

        /**
         * Human-readable signature. Its single named child matches childNames and getChildCount.
         */
        public String getTypeUnparse() {
            return "top::StrategyExpr ::= attr::QNameAttrOccur ";
        }

        /**
         * Must agree with getNumberOfChildren on instances and with the child-count check in
         * reify.
         */
        public int getChildCount() {
            return 1;
        }

        /**
         * One annotation, genName, matching expectedAnnotationNames in reify.
         */
        public int getAnnoCount() {
            return 1;
        }

        public String[] getOccursInh() {
            return PpartialRef.occurs_inh;
        }

        /**
         * Returns the shared static array itself, not a copy, so changes made by callers affect
         * every reader.
         */
        public String[] getChildNames() {
            return PpartialRef.childNames;
        }

        public String[] getChildTypes() {
            return PpartialRef.childTypes;
        }

        /**
         * Exposes the same static table that holds the attrFor equation for child 0.
         */
        public Lazy[][] getChildInheritedAttributes() {
            return PpartialRef.childInheritedAttributes;
        }
    }

    /**
     * Every instance returns the same shared Prodleton.
     */
    @Override
    public RTTIManager.Prodleton<PpartialRef> getProdleton() {
        return prodleton;
    }

    /**
     * Generic builder used where code has only a NodeFactory<NStrategyExpr>. It takes positional
     * children and annotations as arrays.
     */
    public static final class Factory extends NodeFactory<NStrategyExpr> {
        @Override
        public final NStrategyExpr invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
            // The origin comes from the caller's context through makeNewConstructionOrigin.
            // children[0] becomes attr and annotations[0] becomes genName.
            return new PpartialRef(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Function type with one positional parameter, QNameAttrOccur, and one named
            // parameter, genName, of type String. The last type applied is the result,
            // StrategyExpr.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}),
                    new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("String")),
                    new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
        }

        @Override
        public final String toString() {
            // Prints the production's full name, the same string as getName.
            return "silver:compiler:extension:strategyattr:partialRef";
        }
    }
}
