/*
 * Defines a tree node of the Clauses_c nonterminal that has one Metaterm_c child named hd and
 * never forwards. Its only attribute equation, installed by initProductionAttributeDefinitions,
 * computes the synthesized ast attribute: a one-element list whose entry pairs the child's ast
 * with nothing. The static attribute tables are shared by every instance and indexed by slot
 * numbers from Init, so that initializer must run before getSynthesized can return the ast
 * equation. Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotations, while Factory builds them from a plain children array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 extends NClauses_c {
  /**
   * Child slot of hd, passed to childDecoratedSynthesizedLazy and used as the case in getChild and
   * getChildLazy.
   */
  public static final int i_hd = 0;
  public static final String [] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"};
  /**
   * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars, so
   * keys passed to getLocal must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static and shared by all instances; entries left unset stay null, so
   * getSynthesized returns null for any attribute slot without an equation.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NClauses_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NClauses_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, matching the single hd child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the demanded Metaterm_c; getChild_hd overwrites it with
   * the demanded value.
   */
  private Object child_hd;
  static {
    // Child 0 is a Metaterm_c, so its inherited-attribute table is sized by that nonterminal's
    // inherited attribute count.
    childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
  }
  /**
   * The origin argument is not stored, and super receives nothing.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0(final NOriginInfo origin, final Object c_hd) {
    super();
    this.child_hd = c_hd;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0(final Object c_hd) {
    this(null, c_hd);
  }
  /**
   * Forces the child once and caches the result in child_hd, so later calls and getChildLazy see
   * the evaluated value.
   */
  public final NMetaterm_c getChild_hd() {
    final NMetaterm_c result = (NMetaterm_c)Util.demand(child_hd);
    child_hd = result;
    return result;
  }
  /**
   * Forces the child; any index other than 0 gives null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_hd();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, which may be a thunk or an already demanded node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_hd;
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
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Because this returns false, callers should not reach evalForward, which only throws.
   */
  @Override public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0";
  }
  /**
   * Demands hd and unifies its runtime type with Metaterm_c before reporting Clauses_c; a failed
   * unification or error during demand is rethrown as a TraceException naming child hd.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_hd()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
  }
  /**
   * Installs the ast equation into the shared table; until it runs, that slot is null for every
   * instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

            OriginContext originCtx = context.originCtx;
            // Consing one lazily built head onto ConsCell.nil yields a list of exactly one
            // element.
            return Pcons.invoke(
              new OriginContext(context.undecorate(), null), 
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {

                          // The child's ast is fetched lazily through the decorated context, so it
                          // is evaluated only when the pair's first component is demanded.
                          return new Ppair(
                          context.childDecoratedSynthesizedLazy(
                            i_hd,
                            Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c
                          ), 
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {

                                      return new Pnothing();
                                    }
                          })
                        );
                        }
              })
            , ConsCell.nil);
            


      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0> {
    /**
     * Rejects the AST unless resultType unifies with Clauses_c, exactly one child AST is given and
     * no annotations are present, then reifies that child as Metaterm_c.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() +" production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes this comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_hd = null;
      try {
        c_hd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
      } catch (SilverException e) {
        // Reports the failure against child hd, at index 0 of 1 children.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0", "hd", 1, 0, e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0(c_hd);
    }

    /**
     * Takes children[0] as hd; the annos array is not read and no type checks are made here.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_hd = children[counter];
      counter++;
      counter = 0;

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0(c_hd);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0";
    }
    public RTTIManager.Nonterminalton<NClauses_c> getNonterminalton() {
      return NClauses_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature: one Metaterm_c child hd, result Clauses_c.
      return " => top::Clauses_c ::= hd::Metaterm_c ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class, so it resolves to a member inherited from
     * NClauses_c.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance serves every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NClauses_c> {
    /**
     * Only children[0] is used; originCtx and annotations are ignored.
     */
    public final NClauses_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0(children[0]);
    }
    public final AppTypeRep getType() {
      // A function type taking one Metaterm_c argument, with no named parameters, and returning
      // Clauses_c.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_75_0";
    }
  }
  /**
   * Shared factory through which callers build this node from a children array.
   */
  public static final NodeFactory<NClauses_c> factory = new Factory();
}
