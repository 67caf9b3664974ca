/*
 * Represents a disjunction of two metaterms joined by an or token as a node of the SubMetaterm_c
 * nonterminal, and builds its abstract syntax as a PorMetaterm from the ast attributes of its
 * first and third children. Children may be stored unevaluated; the typed getters force them and
 * write the results back into the fields. The attribute tables are static and shared by every
 * instance: initProductionAttributeDefinitions fills the ast equation, and the static block
 * allocates inherited-attribute slots for the two metaterm children, so entries looked up before
 * either has run are null. Prodleton.reify rebuilds a node from an AST value after checking its
 * type, child count and annotations, while constructDirect and Factory.invoke build one from a
 * positional children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PorMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute and child forward dispatcher for:
 * <pre>
 *   top::SubMetaterm_c ::= m1::Metaterm_c '\/' m2::Metaterm_c
 * </pre>
 **/

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 extends NSubMetaterm_c   {

    /**
     * The or token sits between the two metaterms, so the metaterms take positions 0 and 2 and the
     * token takes position 1.
     */
    public static final int i_m1 = 0;
    public static final int i__G_1 = 1;
    public static final int i_m2 = 2;
    /**
     * Declared nonterminal type per child position; slot 1, the token, holds null instead of a
     * nonterminal name.
     */
    public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c" };
    
    
    
    /**
     * Taken from Init; it sizes occurs_local, localAttributes, localInheritedAttributes and
     * localInhContextTypeVars alike, so those four arrays share one index range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0;
    public static final String[] occurs_local = new String[num_local_attrs];

    public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
    /**
     * Indexed by the synthesized-attribute numbers in Init; the only slot filled here is ast, in
     * initProductionAttributeDefinitions.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
    /**
     * One row per child position; the static block allocates rows 0 and 2, and row 1 for the token
     * stays null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final int[] childInhContextTypeVars = { -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each child field may hold an unevaluated value; its getter passes it through Util.demand,
     * casts it and stores the result back, so later reads see the forced value.
     */
    private Object child_m1;
    private Object child__G_1;
    private Object child_m2;

    /**
     * Stores the children as given, without evaluating them.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0(final NOriginInfo origin, final Object c_m1, final Object c__G_1, final Object c_m2) {
        this.child_m1 = c_m1;
        this.child__G_1 = c__G_1;
        this.child_m2 = c_m2;

        
    }
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0(final Object c_m1, final Object c__G_1, final Object c_m2) {
        super();
        this.child_m1 = c_m1;
        this.child__G_1 = c__G_1;
        this.child_m2 = c_m2;
        
    }

    /**
     * If the demanded value is not an NMetaterm_c, the cast throws ClassCastException and the
     * field is left unchanged.
     */
    public final NMetaterm_c getChild_m1() {
        NMetaterm_c undecorated = (NMetaterm_c) Util.demand(child_m1);
        child_m1 = undecorated;
        return undecorated;
    }

    public final TOr_t getChild__G_1() {
        TOr_t undecorated = (TOr_t) Util.demand(child__G_1);
        child__G_1 = undecorated;
        return undecorated;
    }

    public final NMetaterm_c getChild_m2() {
        NMetaterm_c undecorated = (NMetaterm_c) Util.demand(child_m2);
        child_m2 = undecorated;
        return undecorated;
    }


    
    /**
     * Forces the child at the given position through its typed getter; any index other than 0, 1
     * or 2 returns null rather than throwing.
     */
    @Override
    public Object getChild(final int index) {    
        switch (index) {
        
        case 0: return getChild_m1();
        case 1: return getChild__G_1();
        case 2: return getChild_m2();
        default: return null;
        }
    }

    /**
     * Returns the stored child without forcing it; once a getter has run, this is the forced
     * value.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        
        case i_m1: return child_m1;
        case i__G_1: return child__G_1;
        case i_m2: return child_m2;
        default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    /**
     * The index follows Init's numbering; an index outside the array throws
     * ArrayIndexOutOfBoundsException, and a slot without an equation yields null.
     */
    @Override
    public Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    
    
    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    /**
     * The key is a child position; key 1 returns null because the static block allocates no row
     * for the token.
     */
    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    /**
     * Because this returns false, callers must not call evalForward, which only throws.
     */
    @Override
    public boolean hasForward() {
        return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 erroneously claimed to forward");
    }

    @Override
    public Lazy getForwardInheritedAttributes(final int index) {
        return forwardInheritedAttributes[index];
    }

    @Override
    public Lazy getLocal(final int key) {
        return localAttributes[key];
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
        return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0";
    }

    /**
     * Forces each child in the order m1, token, m2 and unifies its runtime type with the declared
     * type. A false unify result raises an internal error, and a SilverException raised during a
     * check is wrapped in a TraceException naming that child. The result is the plain
     * SubMetaterm_c type, since no type variables are involved.
     */
    @Override
    public final TypeRep getType() {
        try {
            if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"
                    ), Reflection.getType(this.getChild_m1()))) {
                throw new SilverInternalError("Unification failed.");
            }
        } catch (final SilverException e) {
            throw new TraceException("While constructing type of child 'm1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0'", e);
        }
        try {
            if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Or_t"
                    ), Reflection.getType(this.getChild__G_1()))) {
                throw new SilverInternalError("Unification failed.");
            }
        } catch (final SilverException e) {
            throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0'", e);
        }
        try {
            if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"
                    ), Reflection.getType(this.getChild_m2()))) {
                throw new SilverInternalError("Unification failed.");
            }
        } catch (final SilverException e) {
            throw new TraceException("While constructing type of child 'm2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0'", e);
        }
        return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
    }

    /**
     * Installs the ast equation. For input A \/ B it returns a PorMetaterm built from the ast
     * attributes of child 0 (A) and child 2 (B), obtained through childDecoratedSynthesizedLazy;
     * the token at position 1 contributes nothing.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Inline the definition of ast:
                return new PorMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
            }
        };
    }
    
    /**
     * Runtime descriptor for this production, used to rebuild nodes from AST values and to report
     * arity, child types and names.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0>   {
        
        @Override
        public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // This check runs only when Java assertions are enabled.
            assert(annotationNames.length == annotationASTs.length);
            
            // The requested result type must unify with SubMetaterm_c; any other request fails
            // with a SilverError that names both types.
            final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 AST.");
            }
            // Checking the count first keeps the indexing of childASTs at positions 0 to 2 below
            // within bounds.
            if (childASTs.length != 3) {
                throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 expected 3 child(ren), but got " + childASTs.length + ".");
            }
            // The production takes no annotations, so any annotation name at all fails this
            // comparison.
            final String[] expectedAnnotationNames = new String[] {  };
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            
            // Each child is reified against its declared type in order; a failure is wrapped in a
            // ChildReifyTraceException carrying the production name, child name, child count 3 and
            // the child's position.
            Object c_m1 = null;
            try {
                c_m1 =
                    Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
        
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0", "m1", 3, 0, e);
            }
            
            Object c__G_1 = null;
            try {
                c__G_1 =
                    Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Or_t"), childASTs[1]);
        
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0", "_G_1", 3, 1, e);
            }
            
            Object c_m2 = null;
            try {
                c_m2 =
                    Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
        
            } catch (final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0", "m2", 3, 2, e);
            }
            
    
            // Uses the constructor without an origin argument; the reified children are stored as
            // they are.
            return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0(c_m1, c__G_1, c_m2);
        }
        
        /**
         * Reads children strictly by position, with the counter taking 0, 1, 2; annos is not read,
         * and fewer than three entries throws ArrayIndexOutOfBoundsException.
         */
        @Override
        public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_m1 = children[counter];
            counter++;
            final Object c__G_1 = children[counter];
            counter++;
            final Object c_m2 = children[counter];
            counter++;
            
            counter = 0;
            return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0(c_m1, c__G_1, c_m2);
        }
        
        @Override
        public String getName() {
            return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0";
        }

        @Override
        public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
            return NSubMetaterm_c.nonterminalton;
        }

        /**
         * The doubled backslash in the literal yields the text '\/' in the returned signature.
         */
        public String getTypeUnparse() {
            return " => top::SubMetaterm_c ::= m1::Metaterm_c '\\/' m2::Metaterm_c ";
        }
        
        @Override
        public int getChildCount() {
            return 3;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }
        
        @Override
        public String[] getOccursInh() {
            return occurs_inh;
        }

        @Override
        public String[] getChildTypes() {
            return childTypes;
        }
        
        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0> getProdleton() {
        return prodleton;
    }
    /**
     * A single descriptor instance shared by every node of this production and returned by
     * getProdleton.
     */
    public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0> prodleton = new Prodleton();

    static {
        // Runs at class initialization, after childInheritedAttributes is allocated above; rows
        // for the two metaterm children are sized by Metaterm_c's inherited-attribute count.
        childInheritedAttributes[i_m1] = new Lazy[NMetaterm_c.num_inh_attrs];
        
        childInheritedAttributes[i_m2] = new Lazy[NMetaterm_c.num_inh_attrs];
        
    }
    

  /**
   * Shared factory instance; its invoke creates a node from a children array.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0(children[0], children[1], children[2]);
    }
    
    /**
     * Builds the curried type Metaterm_c, Or_t, Metaterm_c to SubMetaterm_c by applying a
     * three-argument function type in turn to each child type and then to the result type,
     * innermost first.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new AppTypeRep(
                        new FunctionTypeRep(3, new String[] {
                        }),
                        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")
                        ),
                        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Or_t")
                      ),
                      new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")
                    ),
                    new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")
                  );
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_32_0";
    }
  }
  
}
