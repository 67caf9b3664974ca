/*
 * Runtime node for the DefLHS form that names an attribute on a local, written `q.attr`, with two
 * decorated children: a QName and a QNameAttrOccur. Each instance stores only its two children.
 * The equations for its attributes live in static tables shared by every instance, indexed by slot
 * numbers from Init, and are filled in by initProductionAttributeDefinitions. A DecoratedNode
 * context then reads those tables through getSynthesized, getLocal and related getters. Prodleton
 * rebuilds a node from an AST or from a plain children array, and Factory builds one from an
 * OriginContext. The production never forwards.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has exactly two children and no annotations. Every accessor below switches on child index 0 (q)
 * or 1 (attr), so any other index yields null or false rather than an error.
 */
public final class PlocalTransAttrDefLHS extends NDefLHS {

    /**
     * Child slot numbers used by childDecorated, childDecoratedLazy and the
     * childInheritedAttributes rows; they must stay in step with the order of childNames and of
     * the constructor arguments.
     */
    public static final int i_q = 0;
    public static final int i_attr = 1;
    public static final String[] childNames = { "q", "attr" };
    public static final String[] childTypes = { null, null };
	/**
	 * Each local-attribute table below is sized by this count and indexed by the Init local slots,
	 * such as existingProblems and ty in the equations further down.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Shared by all instances and indexed by the DefLHS synthesized slots from Init. A slot left
     * null means this production gives no equation for that attribute.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];

    /**
     * One row per child, in child-index order; each row is sized by that child's nonterminal
     * inherited-attribute count.
     */
    public static final Lazy[][] childInheritedAttributes;
    static {
        childInheritedAttributes = new Lazy[2][];
        // Row 0 belongs to q, so it uses the QName count.
        childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
        // Row 1 belongs to attr, so it uses the QNameAttrOccur count.
        childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    }

    public static final boolean[] localDecorable = new boolean[num_local_attrs];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    /**
     * Although sized for DefLHS inherited attributes, this table has no use here, because
     * hasForward returns false.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = new int[] {-1,-1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    public static final RTTIManager.Prodleton<PlocalTransAttrDefLHS> prodleton = new Prodleton();

    public static final NodeFactory<NDefLHS> factory = new Factory();

    /**
     * Holds either a not-yet-demanded value or, after the first getChild_q call, the DecoratedNode
     * itself.
     */
    private Object child_q;
    /**
     * Holds either a not-yet-demanded value or, after the first getChild_attr call, the
     * DecoratedNode itself.
     */
    private Object child_attr;


    /**
     * Main constructor; every other constructor funnels here. A null origin means no origin info
     * is recorded.
     */
    public PlocalTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
        super(origin, isUniqueInvocation);

        this.child_q = c_q;
        this.child_attr = c_attr;

    }
    public PlocalTransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr) {
        this(origin, false, c_q, c_attr);
    }
    public PlocalTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
        this(null, isUniqueInvocation, c_q, c_attr);
    }
    public PlocalTransAttrDefLHS(final Object c_q, final Object c_attr) {
        this(null, c_q, c_attr);
    }

    /**
     * Forces the stored child with Util.demand and writes the result back over the field, so later
     * calls skip the demand. The cast fails at run time if the child does not evaluate to a
     * DecoratedNode.
     */
    public final DecoratedNode getChild_q() {
        final DecoratedNode result = (DecoratedNode)Util.demand(this.child_q);
        this.child_q = result;
        return result;
    }
    
    /**
     * Same force-and-cache step as getChild_q, applied to the attr child.
     */
    public final DecoratedNode getChild_attr() {
        final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
        this.child_attr = result;
        return result;
    }
    
    /**
     * Both children are decorable, because the production declares them as decorated references.
     */
    public boolean isChildDecorable(final int index) {
        switch(index) {
            
            case 0:
            return true;
            case 1:
            return true;
            default:
            return false;
        }
    }

    /**
     * Forces the child by going through the caching getters. Compare getChildLazy, which hands
     * back the stored value without evaluating it.
     */
    public Object getChild(final int index) {
        switch(index) {
            
            case 0:
            return this.getChild_q();
            case 1:
            return this.getChild_attr();
            default:
            return null;
        }
    }

    /**
     * Returns whatever the field currently holds: an undemanded value before the first getChild
     * call, and the cached DecoratedNode afterwards.
     */
    public Object getChildLazy(final int index) {
        switch(index) {
            
            case 0:
            return this.child_q;
            case 1:
            return this.child_attr;
            default:
            return null;
        }
    }
    
    /**
     * No child has a decoration site, so the result is null for every index.
     */
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            
            default:
            return null;
        }
    }

    public final int getNumberOfChildren() {
        return 2;
    }

    /**
     * Returns null for any synthesized attribute that initProductionAttributeDefinitions gave no
     * equation.
     */
    public Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    
    /**
     * Rebuilds the undecorated term by undecorating the context's forward parent, not the context
     * itself.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return context.getForwardParent().undecorate();
    }

    /**
     * Kept consistent with evalForward, which throws. Callers must check this flag before asking
     * for a forward.
     */
    public boolean hasForward() {
        return false;
    }

    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:definition:core:localTransAttrDefLHS erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }
    
    public String getName() {
        return "silver:compiler:definition:core:localTransAttrDefLHS";
    }

    /**
     * Makes a copy whose origin points back at this node. When a redex is given, the origin also
     * records it, with the notes stored both as redex notes and as origin notes. The child fields
     * are passed over as they stand, whether still lazy or already demanded, so both nodes share
     * them.
     */
    public NDefLHS duplicate(final Node redex, final ConsCell notes) {
    	final NOriginInfo oi;
    	if (redex != null) {
    		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    	} else {
    		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    	}
    	return new PlocalTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
    }

    /**
     * Keeps the same children and the same uniqueness flag; only the origin info changes.
     */
    public NDefLHS updateOriginInfo(final NOriginInfo oi) {
    	return new PlocalTransAttrDefLHS(oi, this.isUnique, this.child_q, this.child_attr);
    }
    public final TypeRep getType() {
    	return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
    }
    public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransAttrDefLHS> {
        /**
         * Validates the AST before building anything. The result type must unify with DefLHS,
         * there must be exactly two child ASTs, and there must be no annotations; any mismatch
         * raises a SilverError. For example, three child ASTs give "expected 2 child(ren), but got
         * 3."
         */
        public PlocalTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                // Only checked when the JVM runs with assertions enabled.
                assert(annotationNames.length == annotationASTs.length);

                final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
                if(!TypeRep.unify(resultType, givenType)) {
                    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localTransAttrDefLHS AST.");
                }

                if(childASTs.length != 2) {
                    throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected " + 2 +  " child(ren), but got " + childASTs.length + ".");
                }

                final String[] expectedAnnotationNames = new String[] {  };
                // The expected list is empty, so any annotation name at all fails this check.
                if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                    throw new SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") +  " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
                }

                Object c_q = null;
                Object c_attr = null;

                // Each child is reified as a decorated type to match the signature. A failure is
                // rethrown with the child's name and its index (0 for q, 1 for attr) out of 2, so
                // the trace shows which child broke.
                try {
                    c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
                } catch(SilverException e) {
                    throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "q", 2, 0, e);
                }
                try {
                    c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
                } catch(SilverException e) {
                    throw new ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "attr", 2, 1, e);
                }
                // The origin records the source AST and the rewrite rules, marked as set by
                // reification.
                return new PlocalTransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,  OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
        }

        /**
         * Reads children[0] as q and children[1] as attr, with no checks on length or type. The
         * annos array is not read, and the node gets no origin info.
         */
        public PlocalTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;

            final Object c_q = children[counter];
            counter++;

            final Object c_attr = children[counter];
            counter++;


            counter = 0;

            return new PlocalTransAttrDefLHS(c_q, c_attr);

        }

    	public String getName() {
        	return "silver:compiler:definition:core:localTransAttrDefLHS";
    	}

        public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
        	return NDefLHS.nonterminalton;
    	}

    	public String getTypeUnparse() {
            // The @ markers match the DecoratedTypeRep used for both children in reify and in
            // Factory.getType.
            return "top::DefLHS ::= @q::QName @attr::QNameAttrOccur ";
    	}

    	public int getChildCount() {
        	return 2;
    	}

    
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

        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }

    }

    public RTTIManager.Prodleton<PlocalTransAttrDefLHS> getProdleton() {
        return prodleton;
    }

    public static final class Factory extends NodeFactory<NDefLHS> {
        /**
         * Takes its origin from the supplied context and ignores the annotations array. The array
         * must hold at least two entries.
         */
        public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new PlocalTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
        }
        public final AppTypeRep getType() {
            // Curried function type with two arguments: Decorated QName, then Decorated
            // QNameAttrOccur, giving DefLHS.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
        }
        public final String toString() {
            return "silver:compiler:definition:core:localTransAttrDefLHS";
        }
    }

    /**
     * Fills the static equation tables. Until it has run, every getter above returns null slots,
     * so it has to run before any instance is evaluated.
     */
    static void initProductionAttributeDefinitions() {
        // The name of the left-hand side is simply the name of the local q.
        synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 587, 13, 587, 19, 20440, 20446);
            }

        };
        // Joins q's unparse, a dot, and attr's unparse. If q unparses to "x" and attr to "a", the
        // result is "x.a".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new StringCatter((StringCatter)context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter)context.childDecorated(i_attr).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 588, 16, 588, 47, 20464, 20495);
            }

        };
        // True only when all three hold: existingProblems is false, attr's declaration is
        // synthesized, and the declaration of the inherited defLHSattr occurrence is inherited.
        // Because && short-circuits, neither declaration is decorated when existingProblems is
        // true.
        synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((((!(((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_591_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS))))) && (((Boolean)((Decorable)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))) && (((Boolean)((Decorable)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)))));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 589, 14, 589, 99, 20511, 20596);
            }

        };
        // existingProblems is true when the inherited defLHSattr occurrence was not found, when
        // attr's occurrence was not found, or when this node's typerep is an error type. That
        // typerep is attr's typerep, set by the equation at the end of this method.
        localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_591_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((((!(((Boolean)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)))) || (!(((Boolean)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))))) || (((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)))));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 591, 38, 591, 97, 20639, 20698);
            }

        };
        // errors is a collection attribute. The first contribution creates the CAerrors holder,
        // and each later one appends a piece. The same guard appears before each addPiece, so the
        // two contributions work whichever of them runs first.
        if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Reports nothing when existingProblems holds. Otherwise it reports one error on
                // attr if the defLHSattr declaration is not inherited. The message is built inside
                // thunks, so it costs nothing until it is demanded. For attr "a" on "x.a", it
                // reads: Attribute 'a' is not inherited and cannot be defined on 'x.a'.
                return ((((((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_591_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS))))) ? (ConsCell.nil) : ((((!(((Boolean)((Decorable)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)))))) ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public Object eval() {
                 return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                     public Object eval() {
                         return new StringCatter(new StringCatter("Attribute '"), new StringCatter((StringCatter)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(new StringCatter("' is not inherited and cannot be defined on '"), new StringCatter((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new StringCatter("'")))));
                     }
                 }));
              }
            }), ConsCell.nil)) : (ConsCell.nil)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 594, 4, 597, 11, 20721, 20927);
            }

        });
        // ty is the monotype of q's lookup. The code takes q's lookupValue, reads its typeScheme,
        // decorates that PolyType and reads monoType.
        localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_599_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 599, 19, 599, 52, 20951, 20984);
            }

        };
        if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
            synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Fires only when attr's occurrence was found and ty is not a nonterminal type.
                // The error is attached to q, and ty is pretty-printed into the message: for a
                // local x of type Integer, "... on local x of type Integer are not supported".
                return ((((((Boolean)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))) && (!(((Boolean)context.localDecorated(Init.silver_compiler_definition_core_ProductionBody_sv_599_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)))))) ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public Object eval() {
                 return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_q), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                     public Object eval() {
                         return new StringCatter(new StringCatter("Inherited equations on translation attributes on local "), new StringCatter((StringCatter)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" of type "), new StringCatter(((StringCatter)(PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_ProductionBody_sv_599_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS), new OriginContext(context.getNode(), null))))), new StringCatter(" are not supported")))));
                     }
                 }));
              }
            }), ConsCell.nil)) : (ConsCell.nil));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 601, 4, 603, 11, 21006, 21194);
            }

        });
        // This node's type is attr's typerep; existingProblems tests it for an error type.
        synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), 605, 16, 605, 28, 21213, 21225);
            }

        };

    }

}
