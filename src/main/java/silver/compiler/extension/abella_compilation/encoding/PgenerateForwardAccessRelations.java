/*
 * Builds Abella declaration text for a list of nonterminal names. Each name yields one line of the
 * form "Type ... -> prop.", and the lines are concatenated in list order. The static invoke
 * decorates a node holding the two children, then lazily pattern-matches the list child. For a
 * cons cell it appends the text for the head to a recursive invoke on the tail, and the empty list
 * ends the recursion with an empty string. The env child is not inspected here; it is only handed
 * on to each recursive call, and the accessors and Factory expose the children to callers that
 * work by index.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PaccessRelationName;
import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType;
import silver.compiler.extension.abella_compilation.abella.PtypeToNodeType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateForwardAccessRelations extends FunctionNode {
    /**
     * Positional child indices: index 0 is the list of names and index 1 is the decorated
     * environment, matching the argument order of invoke and of Factory.invoke.
     */
    public static final int i_new_nonterminals = 0;
    public static final int i_env = 1;

    /**
     * These tables are shared by every instance, and their sizes come from the per-function
     * local-attribute count kept in Init; the child table has exactly two slots, one per child.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateForwardAccessRelations;
    public static final String[] occurs_local = new String[PgenerateForwardAccessRelations.num_local_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[PgenerateForwardAccessRelations.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateForwardAccessRelations.num_local_attrs][];

    public static final int[] childInhContextTypeVars = {-1, -1};
    public static final int[] localInhContextTypeVars = new int[PgenerateForwardAccessRelations.num_local_attrs];

    private Object child_new_nonterminals;
    /**
     * The child is stored as an arbitrary object that may be a thunk. Util.demand forces it, and
     * writing the result back means later calls return the cached list instead of evaluating the
     * thunk again.
     */
    public final ConsCell getChild_new_nonterminals() {
        ConsCell undecChild = (ConsCell) Util.demand(child_new_nonterminals);
        child_new_nonterminals = undecChild;
        return undecChild;
    }
    private Object child_env;
    /**
     * Same force-and-cache pattern as the list getter, applied to the env child.
     */
    public final DecoratedNode getChild_env() {
        DecoratedNode decChild = (DecoratedNode) Util.demand(child_env);
        child_env = decChild;
        return decChild;
    }

    /**
     * Returns the forced child for a known index and null for any other index, so a caller must
     * check for null rather than expect an exception.
     */
    public Object getChild(int index) {
        switch (index) {
            case PgenerateForwardAccessRelations.i_new_nonterminals:
                return getChild_new_nonterminals();
            case PgenerateForwardAccessRelations.i_env:
                return getChild_env();
            default:
                return null;
        }
    }
    /**
     * Unlike getChild, this hands back whatever is stored, which may still be an unevaluated
     * thunk, so it does not force either argument.
     */
    public Object getChildLazy(int index) {
        switch (index) {
            case PgenerateForwardAccessRelations.i_new_nonterminals:
                return child_new_nonterminals;
            case PgenerateForwardAccessRelations.i_env:
                return child_env;
            default:
                return null;
        }
    }
    public final int getNumberOfChildren() {
        return 2;
    }

    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    public Lazy getLocal(int key) {
        return localAttributes[key];
    }
    public final int getNumberOfLocalAttrs() {
        return PgenerateForwardAccessRelations.num_local_attrs;
    }
    public final String getNameOfLocalAttr(int i) {
        return occurs_local[i];
    }

    /**
     * Arguments are kept as passed, without being evaluated; forcing happens only through the
     * getters or the decorated context.
     */
    public PgenerateForwardAccessRelations(Object a_new_nonterminals, Object a_env) {
        super();
        this.child_new_nonterminals = a_new_nonterminals;
        this.child_env = a_env;
    }
    @Override
    public String getName() { 
        return "silver:compiler:extension:abella_compilation:encoding:generateForwardAccessRelations";
    }

    /**
     * Returns the concatenated declarations. Work happens only as the nested thunks are evaluated,
     * and each one is evaluated immediately with eval(), so the whole string is built before
     * invoke returns.
     */
    public static StringCatter invoke(final OriginContext originCtx, Object new_nonterminals, Object env) {
        try {
            // Decorating gives the DecoratedNode through which the children are read below;
            // childAsIs and childAsIsLazy go through this context rather than through the raw
            // fields.
            final DecoratedNode context = (new PgenerateForwardAccessRelations(new_nonterminals, env)).decorate(originCtx);
    
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    // The scrutinee is the list child taken from the decorated context, deferred until the pattern
    // matcher calls matchExpr.eval().
    final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
        new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {    
    return (ConsCell) (context.childAsIs(PgenerateForwardAccessRelations.i_new_nonterminals));
            }
        }
    );
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    // Fallback for a scrutinee that matches neither the cons test nor the nil test; it reports a
    // pattern-match failure through Perror.
    final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(
        new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
    
    return (StringCatter) Util.uncheckedCast(
        Perror.invoke(originCtx, 
                     (StringCatter) 
      new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:108:5\n")));
            }
        }
    );

    // The cons case is tested before the nil case, so a non-empty list never reaches the
    // empty-string return.
    return (new PatternLazy<ConsCell, StringCatter>(){
        public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            final ConsCell scrutinee = ((ConsCell)scrutineeIter);
            if (!scrutineeIter.nil()) {
                // Head and tail are wrapped in thunks, so an element is read from the list only
                // when the text that uses it is built.
                final Thunk<StringCatter> nt = new Thunk<StringCatter>(
                    new Thunk.Evaluable<StringCatter>() {
                        @Override
                        public final StringCatter eval() {
                            return (StringCatter) scrutinee.head();
                        }
                    }
                );
                final Thunk<ConsCell> rest = new Thunk<ConsCell>(
                    new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                            return 
      scrutinee.tail();
                        }
                    }
                );
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    final Thunk<StringCatter> matchFailInner = new Thunk<StringCatter>(
        new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
    return matchFail.eval();
            }
        }
    );

    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
                    new Thunk(
                        new Thunk.Evaluable<StringCatter>() {
                            @Override
                            public final StringCatter eval() {
    return matchFailInner.eval();
                            }
                        }
                    );
    
    final Thunk<ConsCell> restAlias = rest;
    // The recursive call receives the tail through restAlias and the env child lazily via
    // childAsIsLazy, so the environment passes unchanged down the whole list. Each level adds one
    // line, and a list of n names makes n nested invoke calls.
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    // The text for one name is built by right-nested appends. For a one-element list ["X"] it
    // yields "Type " + accessRelationName(nameToNonterminalType("X"), "forward") + "   " +
    // nameToNonterminal("X") + " -> " + typeToNodeType(nameToNonterminalType("X")) + " -> " + the
    // unparse of the functor type built from attrValTypeName and the pair/nodeTree types + " ->
    // prop.\n", followed by "" from the nil case. nameToNonterminalType is called separately in
    // each of the three places it is used.
    final Thunk<StringCatter> ntAlias = nt;
    // One relation declaration for this nonterminal, followed by those for the rest of the list
    return (StringCatter) (
      new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                         new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                      PaccessRelationName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                        PnameToNonterminalType.invoke(originCtx, ntAlias);
}}), (StringCatter) 
                                       new StringCatter("forward"));
}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                         new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                      new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                   PnameToNonterminal.invoke(originCtx, ntAlias);
}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                         new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> "), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                            new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                 PtypeToNodeType.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                                   PnameToNonterminalType.invoke(originCtx, ntAlias);
}}));
}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                         new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> "), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                      new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                                                                          ((Decorable)
                                                                                                                                                          new PfunctorAbellaType(new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                                                                                                                             new PnameAbellaType(silver.compiler.extension.abella_compilation.abella.Init.global_attrValTypeName);
}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                    new PfunctorAbellaType(new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                        new PfunctorAbellaType(silver.compiler.extension.abella_compilation.abella.Init.global_pairType, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                                                                                                                        PnameToNonterminalType.invoke(originCtx, ntAlias);
}}));
}}), silver.compiler.extension.abella_compilation.abella.Init.global_nodeTreeType);
}}))).decorate(context, (Lazy[]) null).synthesized((silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType));
}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                 new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> prop.\n"), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return 
                                                                                                                 PgenerateForwardAccessRelations.invoke(originCtx, restAlias, context.childAsIsLazy(PgenerateForwardAccessRelations.i_env));
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null));
                }
            }
        )).eval();
                }
            }
        )).eval();
                }
            }
        )).eval();
            }
            // An empty list contributes nothing, which ends the recursion and is also the result
            // when invoke is given an empty list directly.
            if (scrutinee.nil()) {
    return (StringCatter) (
      new StringCatter(""));
            }

            // Reached only if the scrutinee is neither nil nor non-nil; the two branches above
            // cover every list.
            return matchFail.eval();
        }
    }).eval(context, matchExpr.eval());
                }
            }
        )).eval();
                }
            }
        )).eval();
        } catch (Throwable t) {
            // Any failure, including the pattern-match error, is rethrown as a TraceException that
            // names this function and keeps the original throwable as its cause.
            throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateForwardAccessRelations", t);
        }
    }
    /**
     * Shared factory instance through which the function can be called with an argument array
     * instead of named parameters.
     */
    public static final NodeFactory<StringCatter> factory = new Factory();

    public static final class Factory extends NodeFactory<StringCatter> {
        public Factory() { super(); }
        @Override
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // The array is read positionally: element 0 is the name list and element 1 is the
            // environment. namedNotApplicable is ignored.
            return PgenerateForwardAccessRelations.invoke(originCtx, children[0], children[1]);
        }
        @Override
        public final AppTypeRep getType() {
            // Describes a function of two arguments, a list of String and a decorated Env, that
            // returns a String.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String"));
        }
        public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:generateForwardAccessRelations"; }
    }
}
