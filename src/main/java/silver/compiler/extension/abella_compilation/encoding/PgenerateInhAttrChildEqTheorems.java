/*
 * Renders a list of inherited-attribute equation entries as a single string by concatenating one
 * piece of text per element. The static invoke decorates a node holding the list, then
 * pattern-matches it lazily. An empty list gives an empty string, and any other list falls through
 * to a thunk that appends the values of the here and rest locals read from the decorated context.
 * Those locals are looked up by key through the Init tables, so how each element is turned into
 * text is decided there and not in this class.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateInhAttrChildEqTheorems extends FunctionNode {
    /**
     * The only child sits at index 0 and corresponds to the single argument of invoke.
     */
    public static final int i_inhAttrEqs = 0;

    /**
     * Sized from the per-function local count in Init; the here and rest locals used below are
     * read through these slots.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEqTheorems;
    public static final String[] occurs_local = new String[PgenerateInhAttrChildEqTheorems.num_local_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[PgenerateInhAttrChildEqTheorems.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateInhAttrChildEqTheorems.num_local_attrs][];

    public static final int[] childInhContextTypeVars = {-1};
    public static final int[] localInhContextTypeVars = new int[PgenerateInhAttrChildEqTheorems.num_local_attrs];

    private Object child_inhAttrEqs;
    /**
     * Forces the stored argument once and caches the resulting list, so repeated calls do not
     * evaluate it again.
     */
    public final ConsCell getChild_inhAttrEqs() {
        ConsCell undecChild = (ConsCell) Util.demand(child_inhAttrEqs);
        child_inhAttrEqs = undecChild;
        return undecChild;
    }

    /**
     * Any index other than 0 gives null in both getChild and getChildLazy; getChildLazy returns
     * the stored value without forcing it.
     */
    public Object getChild(int index) {
        switch (index) {
            case PgenerateInhAttrChildEqTheorems.i_inhAttrEqs:
                return getChild_inhAttrEqs();
            default:
                return null;
        }
    }
    public Object getChildLazy(int index) {
        switch (index) {
            case PgenerateInhAttrChildEqTheorems.i_inhAttrEqs:
                return child_inhAttrEqs;
            default:
                return null;
        }
    }
    public final int getNumberOfChildren() {
        return 1;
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
        return PgenerateInhAttrChildEqTheorems.num_local_attrs;
    }
    public final String getNameOfLocalAttr(int i) {
        return occurs_local[i];
    }

    /**
     * Keeps the argument unevaluated until a getter or the decorated context demands it.
     */
    public PgenerateInhAttrChildEqTheorems(Object a_inhAttrEqs) {
        super();
        this.child_inhAttrEqs = a_inhAttrEqs;
    }
    @Override
    public String getName() { 
        return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEqTheorems";
    }

    /**
     * Returns the rendered theorems. The result depends on the local attributes of the decorated
     * node, so the node must be decorated before the locals are read, and that decoration happens
     * on the next line.
     */
    public static StringCatter invoke(final OriginContext originCtx, Object inhAttrEqs) {
        try {
            final DecoratedNode context = (new PgenerateInhAttrChildEqTheorems(inhAttrEqs)).decorate(originCtx);
    
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    // Defers reading the list child until the pattern matcher runs.
    final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
        new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {    
    return (ConsCell) (context.childAsIs(PgenerateInhAttrChildEqTheorems.i_inhAttrEqs));
            }
        }
    );
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
    // Non-empty lists: this element's theorem followed by those for the rest
    final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(
        new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
    return (StringCatter) (
        new Thunk(
            new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
                    new Thunk(
                        new Thunk.Evaluable<StringCatter>() {
                            @Override
                            public final StringCatter eval() {    
    return (StringCatter) Util.uncheckedCast(
        Perror.invoke(originCtx, 
                     (StringCatter) 
      new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:991:9\n")));
                            }
                        }
                    );

    // Both operands are passed as lazy local references, so the here and rest values are computed
    // only when append demands them. The result is here followed by rest, so element order in the
    // output follows the list order.
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_974_2_here__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEqTheorems), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_988_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEqTheorems)}, null);
                }
            }
        )).eval();
            }
        }
    );

    // Only the empty list is tested here. Every non-empty list reaches matchFail, which, despite
    // its name, produces the normal result for a non-empty list rather than an error.
    return (new PatternLazy<ConsCell, StringCatter>(){
        public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            final ConsCell scrutinee = ((ConsCell)scrutineeIter);
            // The empty list yields "", which also serves as the end value for the rest local
            // whenever it reaches the end of the list.
            if (scrutinee.nil()) {
    return (StringCatter) (
      new StringCatter(""));
            }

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
            // Wraps any exception thrown while the string is built, keeping the cause and naming
            // this function.
            throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEqTheorems", t);
        }
    }
    public static final NodeFactory<StringCatter> factory = new Factory();

    public static final class Factory extends NodeFactory<StringCatter> {
        public Factory() { super(); }
        @Override
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // Takes the single positional argument from element 0 and ignores named arguments.
            return PgenerateInhAttrChildEqTheorems.invoke(originCtx, children[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // A one-argument function from a list to String. Each element is a right-nested pair
            // chain: String, String, AbellaType, String, Term, a list of lists of Metaterm, and
            // finally DefClause.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new BaseTypeRep("String"));
        }
        public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEqTheorems"; }
    }
}
