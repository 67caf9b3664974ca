/*
 * Models a parse-tree node for a production modifier made of three tokens: a precedence keyword,
 * an equals sign and an integer. Each child is held as a possibly lazy value and is forced and
 * cached the first time its getter runs. The attribute tables are static, so every node of this
 * production shares them, and initProductionAttributeDefinitions must fill them before any lookup.
 * Until then getSynthesized returns null. The unparse and productionModifiers equations read the
 * integer token's lexeme, while Prodleton rebuilds nodes from ASTs and Factory builds them from a
 * child array.
 */
package silver.compiler.definition.concrete_syntax;

import common.CollectionAttribute;
import common.Lazy;

import silver.compiler.definition.concrete_syntax.ast.PprodPrecedence;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TInt_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production modifier: 'precedence' '=' i
 */
public final class PproductionModifierPrecedence extends NProductionModifier {
    /**
     * Child indices match the constructor's argument order, the getChild switches and the
     * childNames entries. Index 2 is the integer token that both attribute equations read through
     * childAsIs(2).
     */
    public static final int i__G_2 = 0;
    public static final int i__G_1 = 1;
    public static final int i_i = 2;
    public static final String[] childNames = {"_G_2", "_G_1",
            "i"};
    /**
     * Returned by Prodleton.getChildTypes and holds one entry per child, all null here.
     */
    public static final String[] childTypes = {null, null,
            null};
    /**
     * Sets the length of every per-local table below, so all those arrays share the same indexing.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierPrecedence;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Indexed by the Init attribute constants and shared by every instance. Slots stay null unless
     * initProductionAttributeDefinitions assigns them.
     */
    public static final Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * Holds one slot per child (three), but the inner arrays are not allocated here.
     */
    public static final Lazy[][] childInheritedAttributes = new common.Lazy[3][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * Holds -1 for each of the three children.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    // Decorated access to our children.
    private Object child__G_2; // Precedence_kwd

    public final TPrecedence_kwd getChild__G_2() {
        // demand forces the stored value, and writing the result back means later calls return the
        // cached token without evaluating again.
        TPrecedence_kwd result = (TPrecedence_kwd) common.Util.demand(child__G_2);
        child__G_2 = result;
        return result;
    }

    private Object child__G_1; // Equal_t

    public final TEqual_t getChild__G_1() {
        TEqual_t result = (TEqual_t) common.Util.demand(child__G_1);
        child__G_1 = result;
        return result;
    }

    private Object child_i; // Int_t

    public final TInt_t getChild_i() {
        TInt_t result = (TInt_t) common.Util.demand(child_i);
        child_i = result;
        return result;
    }

    /**
     * Create a new node.
     *
     * @param c__G_2 is a lazy expression resulting in a TPrecedence_kwd node for access to this node's _G_2 child
     * @param c__G_1 is a lazy expression resulting in a TEqual_t node for access to this node's _G_1 child
     * @param c_i is a lazy expression resulting in a TInt_t node for access to this node's i child
     */
    public PproductionModifierPrecedence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_i) {
        // Child values are stored as given and are not forced until a getter or getChild asks for
        // them.
        super(origin, isUniqueInvocation);
        this.child__G_2 = c__G_2;
        this.child__G_1 = c__G_1;
        this.child_i = c_i;
    }

    /**
     * Create a new node.
     *
     * @param c__G_2 is a lazy expression resulting in a TPrecedence_kwd node for access to this node's _G_2 child
     * @param c__G_1 is a lazy expression resulting in a TEqual_t node for access to this node's _G_1 child
     * @param c_i is a lazy expression resulting in a TInt_t node for access to this node's i child
     */
    public PproductionModifierPrecedence(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c_i) {
        // Builds a non-unique node with the given origin.
        this(origin, false, c__G_2, c__G_1, c_i);
    }

    /**
     * Create a new node.
     *
     * @param c__G_2 is a lazy expression resulting in a TPrecedence_kwd node for access to this node's _G_2 child
     * @param c__G_1 is a lazy expression resulting in a TEqual_t node for access to this node's _G_1 child
     * @param c_i is a lazy expression resulting in a TInt_t node for access to this node's i child
     */
    public PproductionModifierPrecedence(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_i) {
        // Builds a node with a null origin.
        this(null, isUniqueInvocation, c__G_2, c__G_1, c_i);
    }

    /**
     * Create a new node.
     *
     * @param c__G_2 is a lazy expression resulting in a TPrecedence_kwd node for access to this node's _G_2 child
     * @param c__G_1 is a lazy expression resulting in a TEqual_t node for access to this node's _G_1 child
     * @param c_i is a lazy expression resulting in a TInt_t node for access to this node's i child
     */
    public PproductionModifierPrecedence(final Object c__G_2, final Object c__G_1, final Object c_i) {
        // Builds a non-unique node with a null origin.
        this(null, c__G_2, c__G_1, c_i);
    }

    @Override
    public final PproductionModifierPrecedence updateAnnos(final Object[] annos) {
        // Must not be called on a unique node. A null array returns this same node unchanged.
        assert(!this.isUnique);
        if (annos == null) {
            return this;
        }
        // The production has no annotations, so the array must be empty. The copy keeps the origin
        // and child values, but the four-argument constructor makes it non-unique.
        assert(annos.length == 0);
        return new PproductionModifierPrecedence(this.origin, this.child__G_2, this.child__G_1, this.child_i);
    }

    @Override
    public String getNameOfChild(final int index) {
        // Any index other than 0, 1 or 2 returns null.
        switch (index) {
        case i__G_2: return "_G_2";
        case i__G_1: return "_G_1";
        case i_i: return "i";
        default: return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // No child is decorable, and out-of-range indices also give false.
        switch (index) {
        case i__G_2: return false;
        case i__G_1: return false;
        case i_i: return false;
        default: return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        // Forces and caches the child through its getter. getChildLazy below returns the stored
        // value as is, which may still be unevaluated.
        switch (index) {
        case 0: return getChild__G_2();
        case 1: return getChild__G_1();
        case 2: return getChild_i();
        default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        case 0: return this.child__G_2;
        case 1: return this.child__G_1;
        case 2: return this.child_i;
        default: return null;
        }
    }

    /**
     * No child has a decoration site, so every index returns null.
     */
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
        default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
        // There is no bounds check: an index outside the array throws
        // ArrayIndexOutOfBoundsException, and an undefined attribute gives null.
        return synthesizedAttributes[index];
    }

    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // Undecorating returns this node itself.
        return this;
    }

    @Override
    public boolean hasForward() {
        // Because this is false, callers should not reach evalForward, which always throws.
        return false;
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence erroneously claimed to forward");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public common.Lazy getLocal(final int index) {
        return localAttributes[index];
    }

    @Override
    public common.Lazy getLocalDecSite(final int index) {
        return localDecSites[index];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence";
    }

    @Override
    public NProductionModifier duplicate(final common.Node redex, final common.ConsCell notes) {
        final Object newOrigin;
        if (redex != null) {
            newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
            newOrigin = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        // The copy reuses the same stored child references and the isUnique flag; only the origin
        // differs.
        return new PproductionModifierPrecedence((NOriginInfo)newOrigin, this.isUnique, this.child__G_2, this.child__G_1, this.child_i);
    }

    @Override
    public NProductionModifier updateOriginInfo(final NOriginInfo oi) {
        // Same as duplicate but takes the origin directly from the caller.
        return new PproductionModifierPrecedence(oi, this.isUnique, this.child__G_2, this.child__G_1, this.child_i);
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
    }
    // Definitions of synthesized attribute values.

    static void initProductionAttributeDefinitions() {
// Unparse joins "precedence = " with the integer token's lexeme using the String semigroup append.
// For example, lexeme "5" gives "precedence = 5".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

// #line 73 "../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("precedence = "), ((silver.compiler.definition.core.TInt_t)context.childAsIs(2)).lexeme}, null);
}
// Reports the grammar source span of this equation: start line, column, end line, column and
// character offsets.
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(44), Integer.valueOf(2586), Integer.valueOf(2628));
}
};
// productionModifiers is a collection attribute. Its container is created only if the slot is
// still empty, so an instance installed earlier is kept, and this production then sets only its
// base value.
if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAproductionModifiers(Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).setBase(new common.Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;

// #line 75 "../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"
return new common.ConsCell(new PprodPrecedence(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TInt_t)context.childAsIs(2)).lexeme}, null);
}
})), common.ConsCell.nil);
}
public final silver.core.NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ProductionDcl.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(67), Integer.valueOf(2632), Integer.valueOf(2697));
}
});
    }

// Prodleton for reification and other RTTI
public static final common.RTTIManager.Prodleton<PproductionModifierPrecedence> prodleton = new Prodleton();

/**
 * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
 * the production's shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionModifierPrecedence> {
public PproductionModifierPrecedence reify(NAST originAST, common.ConsCell rules,
        common.TypeRep resultType,
        NAST[] childASTs,
        String[] annotationNames,
        NAST[] annotationASTs) {
// Annotation names and ASTs are parallel arrays and must have equal lengths.
assert(annotationNames.length == annotationASTs.length);

// Requested type must unify with this production's type
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
// The requested type must unify with ProductionModifier; otherwise reification fails with a
// SilverError naming both types.
if (!common.TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:productionModifierPrecedence AST.");
}

// Error check: child count
if (childASTs.length != 3) {
    throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence expected 3 child(ren), but got " + childASTs.length + ".");
}

// Error check: annotation names
final String[] expectedAnnotationNames = new String[0];
 if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierPrecedence expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

// Each child is reified against its expected terminal type in index order. A failure is wrapped
// with the production name, child name, child count 3 and child index, so the error trace shows
// which child broke.
Object r__G_2 = null;
try {
r__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Precedence_kwd"), childASTs[0]);
} catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "_G_2", 3, 0, e);
}

Object r__G_1 = null;
try {
r__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
} catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "_G_1", 3, 1, e);
}

Object ri = null;
try {
ri = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Int_t"), childASTs[2]);
} catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierPrecedence", "i", 3, 2, e);
}

// The origin records the source AST and rules and is marked as coming from reification.
return new PproductionModifierPrecedence(new PoriginOriginInfo(originAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), r__G_2, r__G_1, ri);
}
public PproductionModifierPrecedence constructDirect(final Object[] children, final Object[] annos) {
    // Reads children by position with no length check, so an array shorter than three throws
    // ArrayIndexOutOfBoundsException.
    int counter = 0;
final Object r__G_2 = children[counter];
counter++;
final Object r__G_1 = children[counter];
counter++;
final Object ri = children[counter];
counter++;

counter = 0;
// Builds a non-unique node with a null origin.
return new PproductionModifierPrecedence(r__G_2, r__G_1, ri);
}
public String getName() {
    return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence";
}
/**
 * Links this production to the shared ProductionModifier nonterminal descriptor.
 */
public common.RTTIManager.Nonterminalton<NProductionModifier> getNonterminalton() {
    return NProductionModifier.nonterminalton;
}
/**
 * Type signature text: the result nonterminal, then the three child types in index order.
 */
public String getTypeUnparse() {
    return "(silver:compiler:definition:concrete_syntax:ProductionModifier ::= silver:compiler:definition:concrete_syntax:Precedence_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Int_t)";
}
public int getChildCount() {
    return 3;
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

@Override
public common.RTTIManager.Prodleton<PproductionModifierPrecedence> getProdleton() {
    return prodleton;
}

/**
 * Shared factory for building this production from an argument array, for example where it is
 * applied as a function value.
 */
public static final common.NodeFactory<NProductionModifier> factory = new Factory();

public static final class Factory extends common.NodeFactory<NProductionModifier> {
// Factory: construct a new instance of this type of node.
public final NProductionModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the calling context. Children are taken from positions 0 to 2 and the
    // node is never unique.
    return new PproductionModifierPrecedence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}

public final common.AppTypeRep getType() {
    // Curried function type: applying Precedence_kwd, then Equal_t, then Int_t to a three-argument
    // function with no named parameters yields ProductionModifier.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Precedence_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Int_t")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier"));
}
public final String toString() {
    return "silver:compiler:definition:concrete_syntax:productionModifierPrecedence";
}

}

}
