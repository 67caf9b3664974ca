/*
 * Models one DecSiteTree node that records a decoration site reached through a vertex of a named
 * production, and wraps a further DecSiteTree child. The typed getters force the children, which
 * are stored lazily, the first time they are read. Attribute equations live in static tables
 * indexed by attribute number, which initProductionAttributeDefinitions fills and every instance
 * shares. The decSitePP, decSiteReqs and decSiteAlts values pass straight through from child d,
 * while dbgPP builds a readable "via … of production …: …" chain limited by the inherited
 * maxDepth. Nodes are built by constructor, through the factory, or from an AST by the prodleton's
 * reify.
 */
package silver.compiler.definition.flow.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PviaProdVertexDec extends NDecSiteTree {

    /**
     * Child positions used by every switch and by the per-child static tables; the order must
     * match childNames and the constructor argument order.
     */
    public static final int i_prodName = 0;
    public static final int i_vt = 1;
    public static final int i_d = 2;
    public static final String[] childNames = new String[]{"prodName", "vt", "d"};
    /**
     * prodName has no type name here, unlike the two nonterminal children; reify treats it as a
     * plain String.
     */
    public static final String[] childTypes = new String[]{null, "silver:compiler:definition:flow:ast:VertexType", "silver:compiler:definition:flow:ast:DecSiteTree"};
    /**
     * Shared by every array that is indexed by local attribute number, so all those arrays have
     * the same length.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_viaProdVertexDec;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Indexed by the nonterminal's synthesized attribute numbers; entries that
     * initProductionAttributeDefinitions does not set stay null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
    /**
     * The outer index is the child position; only the row for d is allocated, so rows for prodName
     * and vt stay null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = { -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        // d is the only decorable child, so only its row exists; it is sized to hold an equation
        // for any inherited attribute, and the maxDepth equation is stored here later.
        childInheritedAttributes[i_d] = new Lazy[NDecSiteTree.num_inh_attrs];
    }

    /**
     * Each field holds either a finished value or a deferred one; the typed getters overwrite it
     * with the forced value.
     */
    private Object child_prodName;
    private Object child_vt;
    private Object child_d;

    /**
     * isUniqueInvocation goes to the superclass, and the children are stored as given without
     * being evaluated.
     */
    public PviaProdVertexDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt, final Object c_d) {
        super(isUniqueInvocation);
        this.child_prodName = c_prodName;
        this.child_vt = c_vt;
        this.child_d = c_d;
    }

    /**
     * The shorter constructors default isUniqueInvocation to false and origin to null, then
     * delegate here.
     */
    public PviaProdVertexDec(final NOriginInfo origin, final Object c_prodName, final Object c_vt, final Object c_d) {
        this(origin, false, c_prodName, c_vt, c_d);
    }
    public PviaProdVertexDec(final boolean isUniqueInvocation, final Object c_prodName, final Object c_vt, final Object c_d) {
        this(null, isUniqueInvocation, c_prodName, c_vt, c_d);
    }
    public PviaProdVertexDec(final Object c_prodName, final Object c_vt, final Object c_d) {
        this(null, c_prodName, c_vt, c_d);
    }

    /**
     * Util.demand forces the stored child, and writing the result back means later calls reuse it
     * without evaluating again; a value of the wrong kind fails at the cast.
     */
    public final StringCatter getChild_prodName() {
        final StringCatter result = (StringCatter)Util.demand(this.child_prodName);
        this.child_prodName = result;
        return result;
    }
    public final silver.compiler.definition.flow.ast.NVertexType getChild_vt() {
        final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType)Util.demand(this.child_vt);
        this.child_vt = result;
        return result;
    }
    public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_d() {
        final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree)Util.demand(this.child_d);
        this.child_d = result;
        return result;
    }
    /**
     * Agrees with the static tables: only d has an inherited-attribute row, so only d may be
     * decorated.
     */
    public boolean isChildDecorable(final int index) {
        switch(index) {
            case i_prodName: return false;
            case i_vt: return false;
            case i_d: return true;
            default: return false;
        }
    }

    /**
     * Forces the child through its typed getter; an unknown index gives null instead of throwing.
     */
    public Object getChild(final int index) {
        switch(index) {
            case i_prodName: return this.getChild_prodName();
            case i_vt: return this.getChild_vt();
            case i_d: return this.getChild_d();
            default: return null;
        }
    }

    /**
     * Returns the stored child without forcing it, so it may still be a deferred value.
     */
    public Object getChildLazy(final int index) {
        switch(index) {
            case i_prodName: return this.child_prodName;
            case i_vt: return this.child_vt;
            case i_d: return this.child_d;
            default: return null;
        }
    }
    /**
     * No child has a decoration-site equation, so every index gives null.
     */
    public Lazy getChildDecSite(final int index) {
        switch(index) {
            default: return null;
        }
    }
    public final int getNumberOfChildren() {
        return 3;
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
     * prodName and vt are reused exactly as stored, forced or not, while d is replaced by the
     * context's undecorated form, so the copy does not hold the decorated child; the
     * three-argument constructor sets isUniqueInvocation to false.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new PviaProdVertexDec(
            this.child_prodName,
            this.child_vt,
            context.childUndecoratedLazy(i_d));
    }
    /**
     * This production never forwards, so any caller that reaches evalForward has ignored this
     * false and gets an internal error.
     */
    public boolean hasForward() {
        return false;
    }
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:definition:flow:ast:viaProdVertexDec erroneously claimed to forward");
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
        return "silver:compiler:definition:flow:ast:viaProdVertexDec";
    }
    /**
     * Builds a new type object on each call rather than sharing one.
     */
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
    }

    public static final RTTIManager.Prodleton<PviaProdVertexDec> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<PviaProdVertexDec> {
        /**
         * Checks, in order, that the requested type unifies with DecSiteTree, that there are
         * exactly three child ASTs, and that there are no annotations, then reifies each child in
         * position order. A failure is wrapped with the child's name, the child count and its
         * position; for example, a bad childASTs[1] is reported as "vt", 3, 1.
         */
        public PviaProdVertexDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;

            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:viaProdVertexDec AST.");

            if(childASTs.length != 3)
                throw new SilverError("Production silver:compiler:definition:flow:ast:viaProdVertexDec expected 3 child(ren), but got " + childASTs.length + ".");
            // An empty list, so any supplied annotation name makes Arrays.equals false and reify
            // fails.
            final String[] expectedAnnotationNames = new String[]{};
            if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production silver:compiler:definition:flow:ast:viaProdVertexDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

            Object c_prodName;
            Object c_vt;
            Object c_d;
            try {
                // prodName is reified as the builtin String type, matching the null entry in
                // childTypes.
                c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
                c_vt = null;
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "prodName", 3, 0, e);
            }
            try {
                c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
                c_d = null;
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "vt", 3, 1, e);
            }
            try {
                c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[2]);
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:viaProdVertexDec", "d", 3, 2, e);
            }
            // The reified children are already values, so the new node's getters force nothing
            // further.
            return new PviaProdVertexDec(c_prodName, c_vt, c_d);
        }
        /**
         * Takes the first three entries in child order and ignores annos; an array shorter than
         * three throws an index exception.
         */
        public PviaProdVertexDec constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_prodName = children[counter];
            ++counter;
            final Object c_vt = children[counter];
            ++counter;
            final Object c_d = children[counter];
            ++counter;
            counter = 0;
            return new PviaProdVertexDec(c_prodName, c_vt, c_d);
        }
        public String getName() { return "silver:compiler:definition:flow:ast:viaProdVertexDec";}
        public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {return NDecSiteTree.nonterminalton;}
        public String getTypeUnparse() { return "top::DecSiteTree ::= prodName::String vt::VertexType d::DecSiteTree ";}
        public int getChildCount() { return 3; }
        public int getAnnoCount() { return 0; }
        public String[] getOccursInh() { return occurs_inh; }
        public String[] getChildNames() { return childNames; }
        public String[] getChildTypes() { return childTypes; }
        public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    }
    public RTTIManager.Prodleton<PviaProdVertexDec> getProdleton() { return prodleton; }

    public static final NodeFactory<NDecSiteTree> factory = new Factory();
    public static final class Factory extends NodeFactory<NDecSiteTree> {
        /**
         * Ignores originCtx and annotations and always passes isUniqueInvocation as false.
         */
        public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new PviaProdVertexDec(false, children[0], children[1], children[2]);
        }
        public final AppTypeRep getType() {
            // Encodes the curried type String -> VertexType -> DecSiteTree -> DecSiteTree as a
            // three-argument function type applied to each argument type in turn.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
        }

        public final String toString() {
            return "silver:compiler:definition:flow:ast:viaProdVertexDec";
        }
    }
    /**
     * Must run before any instance is evaluated; until then the tables hold nulls, and
     * getSynthesized and getChildInheritedAttributes return null for these attributes.
     */
    static void initProductionAttributeDefinitions() {
        // Pass-through: decorates d and returns its decSitePP unchanged, so this node adds nothing
        // to the pretty form.
        synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((DecoratedNode)context.childDecorated(i_d)).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree);
            }
            // Reports the span in the grammar source that defines this equation.
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), (new Integer(76)), (new Integer(18)), (new Integer(76)), (new Integer(29)), (new Integer(2121)), (new Integer(2132)));
            }
        };
        // Returns d's requirements as they are; the vertex and production name do not change them.
        synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((DecoratedNode)context.childDecorated(i_d)).synthesized(Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), (new Integer(77)), (new Integer(20)), (new Integer(77)), (new Integer(33)), (new Integer(2154)), (new Integer(2167)));
            }
        };
        // Returns d's alternatives as they are, again ignoring prodName and vt.
        synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((DecoratedNode)context.childDecorated(i_d)).synthesized(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), (new Integer(78)), (new Integer(20)), (new Integer(78)), (new Integer(33)), (new Integer(2189)), (new Integer(2202)));
            }
        };
        synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // When maxDepth is above zero, joins "via ", vt's vertexPP, " of production ",
                // prodName, ": " and d's dbgPP; otherwise it returns "..." without touching any
                // child. For example, at maxDepth 1 with vertexPP "lhs" and prodName "foo", a d
                // built by this same production gets maxDepth 0, so the result is "via lhs of
                // production foo: ...".
                return ((((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)) > 0) ? new StringCatter(new StringCatter("via "), new StringCatter(((StringCatter)((NVertexType)context.childAsIs(i_vt)).synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType)), new StringCatter(new StringCatter(" of production "), new StringCatter(((StringCatter)context.childAsIs(i_prodName)), new StringCatter(new StringCatter(": "), ((StringCatter)((DecoratedNode)context.childDecorated(i_d)).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))))) : new StringCatter("..."));
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), (new Integer(79)), (new Integer(14)), (new Integer(79)), (new Integer(109)), (new Integer(2218)), (new Integer(2313)));
            }
        };
        // Gives d the parent's maxDepth minus one, with no lower bound, so values can drop below
        // zero; dbgPP treats any value of zero or less as the point to stop.
        childInheritedAttributes[2][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)) - (new Integer(1))));
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), (new Integer(80)), (new Integer(15)), (new Integer(80)), (new Integer(31)), (new Integer(2330)), (new Integer(2346)));
            }
        };
    }
}
