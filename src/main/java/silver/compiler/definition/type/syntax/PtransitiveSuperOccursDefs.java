/*
 * Computes the list of occurs declarations implied by a class's superclass contexts, following
 * superclass instances transitively. The static invoke method builds and decorates a node holding
 * env, ty, seenClasses and instDcl, then reads the node's locals dcls, dcl and superInstDcls. If
 * dcls is non-empty and dcl's full name is not yet in seenClasses, the result is two lists
 * appended in order. The first comes from each super context's contextSuperOccursDefs. The second
 * comes from recursive calls over superInstDcls, with dcl's name pushed onto seenClasses.
 * Otherwise the result is the empty list.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pcontains;
import silver.core.PflatMap;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;

/**
 * Function node whose four children are reached by the index constants below; the static tables
 * are shared by every instance and describe children and locals to the decoration machinery.
 */
public final class PtransitiveSuperOccursDefs extends FunctionNode {
    /**
     * Child positions used by getChild, getChildLazy, isChildDecorable and the Factory's argument
     * array, so they must match the constructor's parameter order.
     */
    public static final int i_env = 0;
    public static final int i_ty = 1;
    public static final int i_seenClasses = 2;
    public static final int i_instDcl = 3;

    /**
     * The local count is taken from Init, which also supplies the keys for the dcls, dcl and
     * superInstDcls locals read in invoke.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs;

    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by child position; only the ty (1) and instDcl (3) rows are filled in the static
     * block, matching the two children isChildDecorable reports as decorable, while rows 0 and 2
     * stay null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final NodeFactory<ConsCell> factory;
    static {

        childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; 
        childInheritedAttributes[3] = new Lazy[NInstDclInfo.num_inh_attrs]; 
        factory = new Factory();
    }
    /**
     * One entry per child, all -1.
     */
    public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
     * is overwritten with the forced value by its accessor.
     */
    private Object child_env;
    private Object child_ty;
    private Object child_seenClasses;
    private Object child_instDcl;

    // Constructor
    public PtransitiveSuperOccursDefs(final Object c_env, final Object c_ty, final Object c_seenClasses, final Object c_instDcl) {
        super();
        this.child_env = c_env;
        this.child_ty = c_ty;
        this.child_seenClasses = c_seenClasses;
        this.child_instDcl = c_instDcl;
    }

    // Accessors for children
    public final silver.compiler.definition.env.NEnv getChild_env() {
        // demand forces the stored value and writes it back into the field, so later calls return
        // the cached object without evaluating the thunk again.
        silver.compiler.definition.env.NEnv undecorating_env = (silver.compiler.definition.env.NEnv) common.Util.<silver.compiler.definition.env.NEnv>demand(child_env);
        child_env = undecorating_env;
        return undecorating_env;
    }
    public final silver.compiler.definition.type.NType getChild_ty() {
        silver.compiler.definition.type.NType undecorating_ty = (silver.compiler.definition.type.NType) common.Util.<silver.compiler.definition.type.NType>demand(child_ty);
        child_ty = undecorating_ty;
        return undecorating_ty;
    }
    public final ConsCell getChild_seenClasses() {
        ConsCell undecorating_seenClasses = (ConsCell) common.Util.<ConsCell>demand(child_seenClasses);
        child_seenClasses = undecorating_seenClasses;
        return undecorating_seenClasses;
    }
    public final silver.compiler.definition.env.NInstDclInfo getChild_instDcl() {
        silver.compiler.definition.env.NInstDclInfo undecorating_instDcl = (silver.compiler.definition.env.NInstDclInfo) common.Util.<silver.compiler.definition.env.NInstDclInfo>demand(child_instDcl);
        child_instDcl = undecorating_instDcl;
        return undecorating_instDcl;
    }

 	/**
 	 * Reports true only for ty and instDcl; env and the seenClasses list are passed along as plain
 	 * values, and any other index gives false.
 	 */
 	@Override public boolean isChildDecorable(int i) {
        switch(i) {
            case i_env: return false;
            case i_ty: return true;
            case i_seenClasses: return false;
            case i_instDcl: return true;
            default: return false;
        }
 	}

    @Override
    public Object getChild(int i) {
        switch(i) {
        case i_env: return this.getChild_env();
        case i_ty: return this.getChild_ty();
        case i_seenClasses: return this.getChild_seenClasses();
        case i_instDcl: return this.getChild_instDcl();
        default: return null;
        }
    }
 	/**
 	 * Returns the raw field without forcing it, so a caller can pass a child on lazily.
 	 */
 	@Override
 	public Object getChildLazy(int i) {
 		switch(i) {
            case i_env: return child_env;
            case i_ty: return child_ty;
            case i_seenClasses: return child_seenClasses;
            case i_instDcl: return child_instDcl;
 		default: return null;
 		}
 	}
 		/**
 		 * Every index falls to the default branch, so no child has a decoration site and the
 		 * result is always null.
 		 */
 		public Lazy getChildDecSite(int i) {
 		switch(i) {
        default: return null;
    }
}
    @Override public final int getNumberOfChildren() {
        return 4;
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int i) {
        return localInheritedAttributes[i];
    }
    @Override public Lazy[] getChildInheritedAttributes(int i) {
        return childInheritedAttributes[i];
    }
    @Override public boolean isLocalDecorable (int i) {
        return localDecorable[i];
    }
    @Override public Lazy getLocal(int i) {
        return localAttributes[i];
    }
    @Override public Lazy getLocalDecSite(int i) {
        return localDecSites[i];
    }
    @Override public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }
    @Override public final String getNameOfLocalAttr(int i) {
        return occurs_local[i];
    }

    public String getName() {
        return "silver:compiler:definition:type:syntax:transitiveSuperOccursDefs";
    }

        /**
         * Each call decorates a fresh node; any Throwable raised while evaluating is rethrown
         * wrapped in a TraceException that names this function.
         */
        public static common.ConsCell invoke(final OriginContext originCtx, final Object c_env, final Object c_ty, final Object c_seenClasses, final Object c_instDcl) {
        try {
            final DecoratedNode context = new PtransitiveSuperOccursDefs(c_env, c_ty, c_seenClasses, c_instDcl).decorate(originCtx);
    // The && short-circuits, so dcl and seenClasses are only forced when dcls is non-empty. For
    // example, with seenClasses ["A"] and dcl's full name "A", contains is true and the result is
    // nil. This stops the recursion when a class repeats in a cycle.
    return (!Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_435_8_dcls__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs)).booleanValue()) &&
          (!Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
            // The full name of the dcl local is compared as a String against the names already in
            // seenClasses, using the String equality instance.
            return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_436_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
        }
    }), context.childAsIsLazy(2)).booleanValue()) ?
        ((common.ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
           .invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
            // First half of the result: a flatMap over dcl's superContexts, concatenating the
            // lists that the lambda returns for each context.
            return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {

                        @Override
                        public final ConsCell invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] annos) {
                    // Each super context is decorated with this function's node as its parent, and
                    // its contextSuperOccursDefs attribute is itself a function. It is called with
                    // the undecorated instDcl and the source grammar and location taken from dcl.
                    return (ConsCell)((NodeFactory)(((Decorable)(Util.demandIndex(anno_args, 0))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSuperOccursDefs__ON__silver_compiler_definition_type_Context)))
                      .invoke(originCtx, new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(3)),
                        new Thunk(new Thunk.Evaluable<Object>() {

    @Override
    public final Object eval() {
        // Recovers the undecorated term behind the dcl local to read its sourceGrammar annotation;
        // the next thunk does the same for sourceLocation.
        return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_436_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs)))).getAnno_silver_compiler_definition_env_sourceGrammar();
    }
}), new Thunk(new Thunk.Evaluable<Object>() {

    @Override
    public final Object eval() {
        return ((AsourceLocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_436_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs)))).getAnno_silver_compiler_definition_env_sourceLocation();
    }
})}, null);
                }
                        @Override
        public final TypeRep getType() {
            // Type of the lambda: Context to a list of OccursDclInfo.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
        }
                        @Override
        public final String toString() {
            return  "lambda at silver:compiler:definition:type:syntax:Constraint.sv:449:14";
        }
                            }, new Thunk(new Thunk.Evaluable<Object>() {

                                @Override
                                public final Object eval() {
                                    // The list the first flatMap walks: the superContexts
                                    // attribute of the dcl local.
                                    return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_436_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
                                }
                            })));
                                }
            }), new Thunk(new Thunk.Evaluable<Object>() {

                                @Override
                                public final Object eval() {
                                    // Second half of the result: a flatMap over the superInstDcls
                                    // local, concatenating one recursive call's result per super
                                    // instance.
                                    return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk(new Thunk.Evaluable<Object>() {

                                        @Override
                                        public final Object eval() {
                                            // Partially applies this function, fixing env, the
                                            // undecorated ty and an extended seenClasses in slots
                                            // 0–2. This leaves instDcl (slot 3) to be filled by
                                            // each element of superInstDcls.
                                            return PtransitiveSuperOccursDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[] {context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1), originCtx), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

                                        @Override
                                        public final Object eval() {
                                            // dcl's full name is consed onto the front of
                                            // seenClasses. For example, with seenClasses ["A"] and
                                            // dcl "B", each recursive call receives ["B","A"], so
                                            // "B" will not be expanded again below it.
                                            return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_436_8_dcl__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo);
                                        }
                                    }), context.childAsIsLazy(2))});
                                        }
                                    }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_439_8_superInstDcls__ON__silver_compiler_definition_type_syntax_transitiveSuperOccursDefs)));
                                }
                            })}, null)) :
        ConsCell.nil;
    } catch (final Throwable t) {
        // The wrapper keeps the original throwable as its cause.
        throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:transitiveSuperOccursDefs", t);
    }
}

    /**
     * Lets the function be called through a generic NodeFactory, for example as a value passed to
     * a higher-order function.
     */
    public static final class Factory extends NodeFactory<ConsCell> {
        @Override
        public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
            // The arguments are read at the i_ positions, so the array must follow the order env,
            // ty, seenClasses, instDcl; the named-argument array is ignored.
            return PtransitiveSuperOccursDefs.invoke(originCtx, args[i_env], args[i_ty], args[i_seenClasses], args[i_instDcl]);
        }

        @Override
        public final AppTypeRep getType() {
            // Type reported for the function: Env, Type, [String] and InstDclInfo to
            // [OccursDclInfo].
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
        }
    
        @Override
        public final String toString() {
            return  "silver:compiler:definition:type:syntax:transitiveSuperOccursDefs";
        }
    }
}
