/*
 * Builds the type check for one Type child whose expected form is described as "a decorated
 * nonterminal", as a production of the TypeCheck tree. The rules installed by
 * initProductionAttributeDefinitions apply the inherited downSubst to the child to get a local
 * refined type. They then compose downSubst, passed through ignoreFailure, with the substitution
 * the refined type synthesizes as unifyInstanceDecorated, which gives upSubst. typeerror, leftpp
 * and rightpp are read from that result, from the refined type and from the inherited finalSubst.
 * The static tables are shared by every instance and read by the attribute lookups, so they must
 * be filled before attributes are demanded; Prodleton and Factory build instances from reflected
 * ASTs or plain child arrays.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PignoreFailure;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PcheckDecorated extends NTypeCheck {
    /**
     * Index of the single child l, used both by the child switches below and by childDecoratedLazy
     * in the attribute rules.
     */
    public static final int i_l = 0;
    
    public static final String[] childNames = new String[]{"l"};
    public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type"};
    
    /**
     * Number of local attribute slots; every per-local table below is sized by it, and the refined
     * local's key must fall inside it.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorated;

    public static final String[] occurs_local = new String[PcheckDecorated.num_local_attrs];
    /**
     * Synthesized rules indexed by TypeCheck's attribute indices; slots that no rule below fills
     * stay null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NTypeCheck.num_syn_attrs];
    /**
     * One row for the only child, sized to Type's inherited attributes; none of the rules in this
     * class fill it.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    static {
        childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
    }
    public static final boolean[] localDecorable = new boolean[PcheckDecorated.num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[PcheckDecorated.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PcheckDecorated.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PcheckDecorated.num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeCheck.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[PcheckDecorated.num_local_attrs];
    public final static int[] childInhContextTypeVars = { -1 };
    public static final int[] localInhContextTypeVars = new int[PcheckDecorated.num_local_attrs];
    
    /**
     * Holds either an unevaluated thunk or, after getChild_l has run, the demanded NType itself.
     */
    private Object l;
    /**
     * isUniqueInvocation goes to the superclass, where it becomes the isUnique flag that
     * updateAnnos asserts against.
     */
    public PcheckDecorated(final NOriginInfo origin, final boolean isUniqueInvocation, final Object l) {
        super(isUniqueInvocation);
        this.l = l;
    }
    public PcheckDecorated(final NOriginInfo origin, final Object l) {
        this(origin, false, l);
    }
    public PcheckDecorated(final boolean isUniqueInvocation, final Object l) {
        this(null, isUniqueInvocation, l);
    }

    public PcheckDecorated(final Object l) {
        this(null, l);
    }
    
    /**
     * Forces the child once and stores the result back into l, so later calls and getChildLazy
     * hand out the evaluated node instead of re-running the thunk.
     */
    public final NType getChild_l() {
        final NType l_1 = (NType) Util.demand(l);
        l = l_1;
        return l_1;
    }
    
    /**
     * Only valid on a non-unique node. A null array returns this node unchanged; since the
     * production declares no annotations, any other array must be empty, and a fresh node sharing
     * the same child l is returned.
     */
    public final PcheckDecorated updateAnnos(final Object[] annos) {
        assert (!isUnique);
        if (annos == null) {
            return this;
        }
        assert (annos.length == 0);
        return new PcheckDecorated(l);
    }
    public String getNameOfChild(final int index) {
        switch(index) {
            case 0:
                return "l";
            default: return null;
        }
    }
    
    /**
     * The only child is a Type, which is decorable; any other index reports false.
     */
    public boolean isChildDecorable(final int index) {
        switch(index) {
            case 0:
                return true;
            default: return false;
        }
    }

    public Object getChild(final int index) {
        switch(index) {
            case 0:
                return getChild_l();
            default: return null;
        }
    }
    
    public Object getChildLazy(final int index) {
        switch(index) {
            case 0:
                return l;
            default: return null;
        }
    }
    
    /**
     * No child has a decoration site here, so every index yields null.
     */
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            
            default: return null;
        }
    }

    public final int getNumberOfChildren() {
        return 1;
    }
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
     * Rebuilds an undecorated copy from the context's undecorated child, so no attribute values
     * carry over.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new PcheckDecorated(context.childUndecoratedLazy(0));
    }
    
    /**
     * With no forward, decoration never calls evalForward, which therefore only throws.
     */
    public boolean hasForward() {
        return false;
    }
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:analysis:typechecking:core:checkDecorated erroneously claimed to forward");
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
        return "silver:compiler:analysis:typechecking:core:checkDecorated";
    }
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
    }
    
    public static final class Prodleton extends RTTIManager.Prodleton<PcheckDecorated> {
        /**
         * Checks, in order, that the requested result type unifies with TypeCheck, that exactly
         * one child AST was given and that the annotation list is empty, throwing a SilverError at
         * the first mismatch. Only then is the child reified as a Type.
         */
        public PcheckDecorated reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert (annotationNames.length == annotationASTs.length);
        
        
    	
    	final TypeRep givenType = new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
    	if (!TypeRep.unify(resultType, givenType)) {
    	    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:checkDecorated AST.");
    	}
    	
    	if (childASTs.length != 1) {
            throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorated expected 1 child(ren), but got " + childASTs.length + ".");
        }
        
        final String[] expectedAnnotationNames = new String[0];
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorated expected " +  Util.namesToString(expectedAnnotationNames, "no")
                               + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
        }
        
        
            Object l = null;
        
            try {
                l = Reflection.reify(rules,
                                new BaseTypeRep("silver:compiler:definition:type:Type"),
                                childASTs[0]);
            } catch (SilverException e) {
                // Wraps the child's failure with the production name and the child name l, so the
                // reported trace shows which child could not be reified.
                throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkDecorated", "l", 1, 0, e);
            }
        
        
        return new PcheckDecorated(l);
        }

        /**
         * Children are taken positionally, so children[0] must be the Type; annos is not read
         * because the production has none.
         */
        public PcheckDecorated constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object l = children[counter];
            counter++;
            counter = 0;
            return new PcheckDecorated(l);
        }

        public String getName() { return "silver:compiler:analysis:typechecking:core:checkDecorated"; }
        public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() { return NTypeCheck.nonterminalton; }
        public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:type:Type)"; }
        public int getChildCount() { return 1; } public int getAnnoCount() { return 0; }
        /**
         * Refers to occurs_inh, which is not declared in this class but in its superclass.
         */
        public String[] getOccursInh() { return PcheckDecorated.occurs_inh; }

        public String[] getChildNames() { return PcheckDecorated.childNames; }
        public  String[] getChildTypes() { return PcheckDecorated.childTypes; }

        public Lazy[][] getChildInheritedAttributes() { return PcheckDecorated.childInheritedAttributes; }
    }
    
    public RTTIManager.Prodleton<PcheckDecorated> getProdleton() { return prodleton; }
    public static final RTTIManager.Prodleton<PcheckDecorated> prodleton = new Prodleton();
    public static final NodeFactory<NTypeCheck> factory = new Factory();
    
    public static final class Factory extends NodeFactory<NTypeCheck> {
        public final NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Builds a non-unique node from the first child; the origin context and annotations
            // are not used.
            return new PcheckDecorated(false, children[0]);
        }
        public final AppTypeRep getType() {
            // Describes a function of one Type argument, with no named parameters, returning
            // TypeCheck.
            return new AppTypeRep(
                    new AppTypeRep(
                        new FunctionTypeRep(1, new String[] {}),
                        new BaseTypeRep("silver:compiler:definition:type:Type")

                    ),
                    new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")
            );
        }
        public final String toString() { return "silver:compiler:analysis:typechecking:core:checkDecorated"; }
    }
    
    /**
     * Puts one Lazy per attribute slot into the shared static tables; each Lazy is evaluated later
     * against the DecoratedNode passed as context, so one rule object serves every node.
     */
    static void initProductionAttributeDefinitions() {
        // The refined local is the child undecorated and then run through performSubstitution with
        // the inherited downSubst; upSubst and typeerror both read it through localDecorated
        // rather than recomputing the substitution.
        localAttributes[Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated] =
    new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PperformSubstitution.invoke(new OriginContext(context.getNode(), null),Thunk.transformUndecorate(context.childDecoratedLazy(i_l), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
        } 
        // Gives the position of this rule in Checking.sv, which is used when reporting problems
        // found while evaluating the rule.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(43), Integer.valueOf(1627), Integer.valueOf(1694));
        }
    }; 
        // upSubst composes downSubst, first passed through ignoreFailure, with the substitution
        // the refined type synthesizes as unifyInstanceDecorated. Both arguments are thunks, so
        // neither is computed until composeSubst demands it.
        synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
    new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PcomposeSubst.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
        return PignoreFailure.invoke(new OriginContext(context.getNode(), null),context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
    }
}),new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
        return context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyInstanceDecorated__ON__silver_compiler_definition_type_Type);
    }
}));
        } 
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(91), Integer.valueOf(1698), Integer.valueOf(1787));
        }
    }; 
        // typeerror is true only when upSubst reports failure and the refined type is not itself
        // an error. For example, failure true and isError false gives true, but failure true and
        // isError true gives false, so an already erroneous type produces no typeerror from this
        // check.
        synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
    new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return (Boolean)((NSubstitution)context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution) && !(Boolean)context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_50_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorated).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
        } 
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(58), Integer.valueOf(1791), Integer.valueOf(1847));
        }
    }; 
        // leftpp applies finalSubst rather than downSubst, so the printed type reflects the final
        // substitution and not the one in force when this check ran.
        synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
    new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PprettyType.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
        return PperformSubstitution.invoke(new OriginContext(context.getNode(), null),Thunk.transformUndecorate(context.childDecoratedLazy(i_l), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
    }
}));
        } 
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(67), Integer.valueOf(1851), Integer.valueOf(1916));
        }
    }; 
        // rightpp is a fixed description of the expected form and does not depend on the child or
        // on any substitution.
        synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
    new Lazy() {
        public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new StringCatter("a decorated nonterminal");
        } 
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(42), Integer.valueOf(1919), Integer.valueOf(1959));
        }
    }; 

    }
}
