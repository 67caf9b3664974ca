/*
 * Represents one Silver production node: a SubMetaterm_c built from two Metaterm_c operands around
 * an And_t conjunction token, together with the rule for its ast attribute. Each instance holds
 * its three children as objects that may not be evaluated yet. Each getChild method forces its
 * child on first access and caches the result. The attribute tables are static arrays shared by
 * every instance, and initProductionAttributeDefinitions must run before the ast entry is read,
 * because until then that slot holds Java's default null. The nested Prodleton rebuilds a node
 * from AST values for runtime reflection, checking the result type, child count and annotations,
 * while Factory builds nodes from a plain child array and reports the production's curried
 * function type.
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
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PandMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The class never forwards, and the only attribute equation it defines is ast, set in
 * initProductionAttributeDefinitions.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 extends NSubMetaterm_c {

       /**
        * Child index constants; these must match the cases in getChild and getChildLazy and the
        * slots of childTypes, so reordering one means reordering all of them.
        */
       public static final int i_m1 = 0;
       public static final int i__G_1 = 1;
       public static final int i_m2 = 2;
       /**
        * Declared nonterminal type per child; slot 1, the And_t token child, holds null instead of
        * a nonterminal name.
        */
       public static final String[] childTypes = new String[]
               {
                       "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c",
                       null,
                       "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"
               };

       /**
        * The local attribute count comes from Init, and every local table below is sized from it,
        * so a count of zero leaves them empty.
        */
       public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0;
       public static final String[] occurs_local = new String[num_local_attrs];
       /**
        * These tables are static, so each entry is one Lazy per attribute shared by every node of
        * this production, indexed by the attribute numbers of NSubMetaterm_c.
        */
       public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
       public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
       /**
        * One inherited-attribute table per child; only indexes 0 and 2, the Metaterm_c children,
        * get arrays, and index 1 stays null.
        */
       public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
       public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
       public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
       static {
              childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
              childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
       }

       public static final int[] childInhContextTypeVars = { -1, -1, -1 };
       public static final int[] localInhContextTypeVars = new int[num_local_attrs];

       /**
        * Each child field starts as whatever the caller passed and is overwritten with the
        * demanded value on first getChild access.
        */
       private Object m1;
       /**
        * Backs the child called _G_1 in the index constants, getType messages and reify errors.
        */
       private Object conjunction;
       private Object m2;


       /**
        * Stores the three children as given, without evaluating any of them.
        */
       public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0(final NOriginInfo _origin, final Object _m1, final Object _conjunction, final Object _m2) {
              this.m1 = _m1;
              this.conjunction = _conjunction;
              this.m2 = _m2;
       }

       /**
        * Convenience form that passes a null origin to the full constructor.
        */
       public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0(final Object _m1, final Object _conjunction, final Object _m2) {
              this(null, _m1, _conjunction, _m2);
       }

       /**
        * The value returned by Util.demand is cast and written back into the field, so later calls
        * start from the stored node; a child that is not an NMetaterm_c makes the cast throw
        * ClassCastException.
        */
       public final NMetaterm_c getChild_m1() {
              final NMetaterm_c result = (NMetaterm_c) Util.demand(m1);
              m1 = result;
              return result;
       }

       /**
        * Same demand-and-cache pattern for the token child, cast to TAnd_t.
        */
       public final TAnd_t getChild__G_1() {
              final TAnd_t result = (TAnd_t) Util.demand(conjunction);
              conjunction = result;
              return result;
       }

       public final NMetaterm_c getChild_m2() {
              final NMetaterm_c result = (NMetaterm_c) Util.demand(m2);
              m2 = result;
              return result;
       }

       /**
        * Maps a child index to its forced value; any index outside 0 to 2, such as 3 or -1,
        * returns null instead of throwing.
        */
       public Object getChild(final int i) {
              switch (i) {
              case 0: return getChild_m1();
              case 1: return getChild__G_1();
              case 2: return getChild_m2();
              default: return null;
              }
       }

       /**
        * Returns the raw field, which is whatever the constructor received until getChild has run,
        * and the cached result afterwards.
        */
       public Object getChildLazy(final int i) {
              switch (i) {
              case 0: return m1;
              case 1: return conjunction;
              case 2: return m2;
              default: return null;
              }
       }

       public final int getNumberOfChildren() { return 3; }

       /**
        * The index is an attribute number of NSubMetaterm_c; an index outside the shared array
        * throws ArrayIndexOutOfBoundsException.
        */
       public Lazy getSynthesized(final int i) {
              return synthesizedAttributes[i];
       }

       public Lazy[] getLocalInheritedAttributes(final int i) {
              return localInheritedAttributes[i];
       }

       public Lazy[] getChildInheritedAttributes(final int i) {
              return childInheritedAttributes[i];
       }

       /**
        * Because this reports no forward, evalForward below only throws, so it flags any caller
        * that asks for a forward anyway.
        */
       @Override
       public boolean hasForward() { return false; }

       public Node evalForward(final DecoratedNode context) {
              throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 erroneously claimed to forward");
       }

       public Lazy getForwardInheritedAttributes(int index) {
               return forwardInheritedAttributes[index];
       }

       public Lazy getLocal(final int i) {
               return localAttributes[i];
       }
       public final int getNumberOfLocalAttrs() { return num_local_attrs; }
       public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
       public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0"; }
       /**
        * Checks each child's runtime type, in the order m1, _G_1, m2, by unifying it with its
        * declared type, which forces all three children. A failed unification, or any
        * SilverException raised while forcing, is rethrown as a TraceException naming that child,
        * so the first mismatch stops the check.
        */
       public final TypeRep getType() {
              try {
                     if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_m1()))) {
                            throw new SilverInternalError("Unification failed.");
                     }
              } catch (final SilverException e) {
                     throw new common.exceptions.TraceException("While constructing type of child 'm1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0'", e);
              }

              try {
                     if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:And_t"), Reflection.getType(getChild__G_1()))) {
                            throw new SilverInternalError("Unification failed.");
                     }
              } catch (final SilverException e) {
                     throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0'", e);
              }

              try {
                     if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_m2()))) {
                            throw new SilverInternalError("Unification failed.");
                     }
              } catch (final SilverException e) {
                     throw new common.exceptions.TraceException("While constructing type of child 'm2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0'", e);
              }

              // Reached only when all three children unify; the result type is always
              // SubMetaterm_c.
              return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
       }

       /**
        * Must run before any node's ast is evaluated; it writes into the static
        * synthesizedAttributes table shared by all instances.
        */
       static void initProductionAttributeDefinitions() {
               {
              // ast is the conjunction of the ast attributes of children m1 and m2
              synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
                            @Override
                            public final Object eval(final DecoratedNode context) {
                                OriginContext originCtx = context.originCtx;
                                     // Builds a PandMetaterm from the ast attributes of children 0
                                     // and 2, fetched through childDecoratedSynthesizedLazy; child
                                     // 1, the conjunction token, is not consulted.
                                     return new PandMetaterm(context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c ), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c ));
                         }
                    };
               }
         }

         /**
          * Reflection entry point that reconstructs this production from AST values and describes
          * its signature to RTTIManager.
          */
         public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0> {
                    @Override
                    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
                         // Checked only when the JVM runs with assertions enabled; the later
                         // annotation check looks at annotationNames alone.
                         assert annotationNames.length == annotationASTs.length;

                         final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
                         // If the requested result type does not unify with SubMetaterm_c,
                         // reification stops before any child is touched.
                         if(!TypeRep.unify(resultType, givenType)) {
                             throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 AST.");
                         }
                         
                           // For example, an AST with two children fails here with the message
                           // that 3 were expected but 2 were given.
                           if(childASTs.length != 3) {
                              throw new common.exceptions.SilverError(
                                 "Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
                           }
                       
                           // This production takes no annotations, so any nonempty annotationNames
                           // is rejected.
                           final String[] expectedAnnotationNames = new String[]{};
                           if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
                               throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0" + " expected " +
                                 common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                                 common.Util.namesToString(annotationNames, "none") + ".");
                           }
                       
                         Object m1 = null;
                         Object conjunction;

                         // Children are reified in the order 0, 1, 2, each against its declared
                         // type. A failure is wrapped in a ChildReifyTraceException that carries
                         // the child name, the count 3 and the failing index. A bad first operand
                         // therefore reports index 0, and the later children are not attempted.
                         try {
                            m1 = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
                            // Assigning null lets conjunction count as assigned once this try
                            // block ends, since its catch always throws; the next block overwrites
                            // the value.
                            conjunction = null;
                         } catch (final common.exceptions.SilverException e) {
                             throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0", "m1", 3, 0, e);
                         }
                         Object m2;
                         try {
                            conjunction = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:And_t"), childASTs[1]);
                            m2 = null;
                         } catch (final common.exceptions.SilverException e) {
                             throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0", "_G_1", 3, 1, e);
                         }
                         try {
                            m2 = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
                         } catch (final common.exceptions.SilverException e) {
                             throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0", "m2", 3, 2, e);
                         }
                         // Uses the constructor without an origin, passing the already reified
                         // child values.
                         return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0(m1, conjunction, m2);
                     }

                     @Override
                     public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
                          int counter = 0;
                          Object m1 = children[counter]; counter++;
                          Object conjunction = children[counter]; counter++;
                          Object m2 = children[counter]; counter++;
                          counter = 0;
                          return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0(m1, conjunction, m2);
                     }

                    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0"; }
                     public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() { return NSubMetaterm_c.nonterminalton; }
                     /**
                      * Signature text as the Java literal yields it: the doubled backslash becomes
                      * the single backslash of the /\ token.
                      */
                     public String getTypeUnparse() { return " => top::SubMetaterm_c ::= m1::Metaterm_c '/\\' m2::Metaterm_c "; }
                     public int getChildCount() { return 3; }
                     public int getAnnoCount() { return 0; }
                     public String[] getOccursInh() { return occurs_inh; }
                     public String[] getChildTypes() { return childTypes; }
                    public Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}

               }

               /**
                * Returns the one static Prodleton shared by every instance.
                */
               public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0> getProdleton() {
                    return prodleton;
               }
               public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0> prodleton = new Prodleton();

               public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

    /**
     * Builds nodes from a positional child array; invoke does not use the origin context or
     * annotations it receives.
     */
    public static final class Factory extends NodeFactory<NSubMetaterm_c> {
              @Override
              public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
              return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0(children[0], children[1], children[2]);
       }

       @Override
       public final AppTypeRep getType() {
              // Curried form of the signature: a three-argument function type applied in turn to
              // Metaterm_c, And_t and Metaterm_c, with SubMetaterm_c applied last as the result
              // type.
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:And_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
       }

       @Override
       public final String toString() {
              // Same production name that getName returns, used as the factory's printable form.
              return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_34_0";
       }
    }

}
