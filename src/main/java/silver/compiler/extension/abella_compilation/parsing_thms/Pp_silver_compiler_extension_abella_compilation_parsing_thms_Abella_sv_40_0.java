/*
 * Models one tree node of kind SubMetaterm_c built from six children: an AttrAccess_t value
 * followed by Eq_t, Less_t, No_t, Value_t and Greater_t values. Children are kept as passed until
 * a typed getter demands them, and those getters feed getChild, getType and the attribute code.
 * Attribute behaviour lives in static tables shared by every instance.
 * initProductionAttributeDefinitions must fill those tables before getLocal or getSynthesized
 * return anything but null. The one synthesized attribute set here splits the AttrAccess_t child
 * through a local named pieces and wraps the two halves of the resulting pair in a
 * PattrAccessEmptyMetaterm. Nodes are built directly, through Factory, or by reify from an NAST.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PattrAccessEmptyMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Extends NSubMetaterm_c, so instances can be used wherever that type is expected; hasForward is
 * false, so no forward node is ever produced for it.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c
{
  /**
   * Positions of the children, shared by getChild, getChildLazy, childTypes and Factory.invoke;
   * for example i__G_2 = 3, so the No_t child sits at index 3 and reify reads it from
   * childASTs[3].
   */
  public static final int
      i_a    = 0,
      i__G_4 = 1,
      i__G_3 = 2,
      i__G_2 = 3,
      i__G_1 = 4,
      i__G_0 = 5;
  /**
   * Expected class of each child, listed in the same order as the index constants above.
   */
  public static final Class<?>[] childTypes =
  {
    TAttrAccess_t.class,
    TEq_t.class,
    TLess_t.class,
    TNo_t.class,
    TValue_t.class,
    TGreater_t.class
  };
  /**
   * The local attribute count comes from Init and sizes occurs_local, localAttributes and
   * localInheritedAttributes, so any key passed to getLocal or getNameOfLocalAttr must be below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0;
  /**
   * Local attribute names, indexed by the same key as localAttributes.
   */
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.num_local_attrs];
  /**
   * One slot per inherited attribute of NSubMetaterm_c, returned as is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  /**
   * One row per child, six in all, matching getNumberOfChildren; a row stays null until equations
   * for that child are assigned.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  /**
   * One equation per local attribute; the pieces slot is filled in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.num_local_attrs][];
  /**
   * Each child field holds whatever was passed to the constructor, possibly a deferred value; the
   * matching typed getter replaces it with the demanded result.
   */
  private Object childA;
  private Object childG4;
  private Object childG3;
  private Object childG2;
  private Object childG1;
  private Object childG0;
  /**
   * Stores the six children in the order of the index constants without evaluating any of them.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0(final NOriginInfo origin, final Object cA, final Object cG4, final Object cG3, final Object cG2, final Object cG1, final Object cG0)
  {
    super();
    this.childA = cA;
    this.childG4 = cG4;
    this.childG3 = cG3;
    this.childG2 = cG2;
    this.childG1 = cG1;
    this.childG0 = cG0;
  }
  /**
   * Convenience form that passes a null origin to the full constructor.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0(final Object cA, final Object cG4, final Object cG3, final Object cG2, final Object cG1, final Object cG0)
  {
    this(null, cA, cG4, cG3, cG2, cG1, cG0);
  }
  /**
   * Demands the child, writes the result back into the field so later calls and getChildLazy see
   * the evaluated value, then casts; a value of another class fails here with ClassCastException.
   */
  public final TAttrAccess_t getChild_a()
  {
    return (TAttrAccess_t) (this.childA = Util.demand(this.childA));
  }
  public final TEq_t getChild__G_4()
  {
    return (TEq_t) (this.childG4 = Util.demand(this.childG4));
  }
  public final TLess_t getChild__G_3()
  {
    return (TLess_t) (this.childG3 = Util.demand(this.childG3));
  }
  public final TNo_t getChild__G_2()
  {
    return (TNo_t) (this.childG2 = Util.demand(this.childG2));
  }
  public final TValue_t getChild__G_1()
  {
    return (TValue_t) (this.childG1 = Util.demand(this.childG1));
  }
  public final TGreater_t getChild__G_0()
  {
    return (TGreater_t) (this.childG0 = Util.demand(this.childG0));
  }
  /**
   * Evaluating access by position; an index outside 0 to 5, such as 6, yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index)
  {
    switch (index) {
      case i_a:
        return this.getChild_a();
      case i__G_4:
        return this.getChild__G_4();
      case i__G_3:
        return this.getChild__G_3();
      case i__G_2:
        return this.getChild__G_2();
      case i__G_1:
        return this.getChild__G_1();
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  /**
   * Same mapping as getChild, but returns the stored field as is, which is the raw constructor
   * argument until a typed getter has demanded it.
   */
  @Override
  public Object getChildLazy(final int index)
  {
    switch (index) {
      case i_a:
        return this.childA;
      case i__G_4:
        return this.childG4;
      case i__G_3:
        return this.childG3;
      case i__G_2:
        return this.childG2;
      case i__G_1:
        return this.childG1;
      case i__G_0:
        return this.childG0;
      default:
        return null;
    }
  }
  /**
   * Fixed at six, matching childTypes and the index constants 0 to 5.
   */
  public final int getNumberOfChildren()
  {
    return 6;
  }
  /**
   * Lookup in the shared table, so all instances of this production answer with the same Lazy; the
   * index comes from Init.
   */
  public Lazy getSynthesized(final int index)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.childInheritedAttributes[key];
  }
  /**
   * With no forward, evalForward is not expected to be reached and throws if it is.
   */
  @Override
  public boolean hasForward()
  {
    return false;
  }
  /**
   * Fails loudly rather than returning a node, since this production declares no forward.
   */
  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + " erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.forwardInheritedAttributes[index];
  }
  /**
   * Returns the shared equation for a local key; the pieces key has an entry once initialization
   * has run, and any other key gives null.
   */
  public Lazy getLocal(final int key)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs()
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.num_local_attrs;
  }
  /**
   * Reads occurs_local by the same key as getLocal.
   */
  public final String getNameOfLocalAttr(final int index)
  {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.occurs_local[index];
  }
  public String getName()
  {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0";
  }
  /**
   * Demands each child in index order and checks that its runtime type unifies with the declared
   * base type; the first mismatch or error is wrapped in a TraceException naming that child, for
   * example "_G_3" for the Less_t slot.
   */
  @Override
  public final TypeRep getType()
  {
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(this.getChild_a())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "a" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_4())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "_G_4" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), Reflection.getType(this.getChild__G_3())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "_G_3" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t"), Reflection.getType(this.getChild__G_2())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "_G_2" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t"), Reflection.getType(this.getChild__G_1())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "_G_1" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    try
    {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), Reflection.getType(this.getChild__G_0())))
        throw new SilverInternalError("Unification failed.");
    } catch (final SilverException e)
    {
      throw new TraceException("While constructing type of child \'" + "_G_0" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0" + "\'", e);
    }
    // All six checks passed, so the node reports its own type.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Initializes the local and synthesized attribute definitions of this production.
   */
  static void initProductionAttributeDefinitions()
  {
    // Local pieces: passes child a unevaluated to Psplit_AttrAccess_t with an origin context built
    // from this node's undecorated form, so the split runs only when the local is first needed.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.localAttributes[Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context)
          {
            final OriginContext originCtx = context.originCtx;
            return Psplit_AttrAccess_t.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(i_a));
          }
        };

    // The ast attribute builds a PattrAccessEmptyMetaterm whose two arguments are thunks, so
    // neither half of pieces is read until the metaterm asks for it.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context)
          {
            final OriginContext originCtx = context.originCtx;
            return new PattrAccessEmptyMetaterm(new Thunk(new Thunk.Evaluable() {
                                                       @Override
                                                       public final Object eval()
                                                       {
                                                         // First argument is the fst of the decorated pieces
                                                         // local, cast to StringCatter; a Pair whose first
                                                         // part has another type fails the cast here.
                                                         return ((StringCatter) context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
                                                       }
                                                     }),
                                                   new Thunk(new Thunk.Evaluable() {
                                                       @Override
                                                       public final Object eval()
                                                       {
                                                         // Second argument is the snd of the same local, also
                                                         // cast to StringCatter.
                                                         return ((StringCatter) context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
                                                       }
                                                     }));
          }
        };

  }
  /**
   * Rebuilds the node from an AST, checking the requested type, the child count and the
   * annotations before reifying any child.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
  {
    assert (annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
    // resultType may still contain type variables; unifying it with SubMetaterm_c rejects a
    // request for any other type.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 AST.");
    // Exactly six child ASTs are required; five or seven fails here with the actual count in the
    // message.
    if(childASTs.length != 6)
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 expected " + "6" + " child(ren), but got " + childASTs.length + ".");
    // The production takes no annotations, so any non-empty annotationNames array fails the
    // comparison.
    final String[] expectedAnnotationNames = {  };
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    // Children are reified in order 0 to 5 against their declared types; the first failure stops
    // the sequence and reports the child's name, the total of 6 and its position.
    Object cA = null;
    try
    {
      cA = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[0]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "a", 6, 0, e);
    }
    Object cG4 = null;
    try
    {
      cG4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "_G_4", 6, 1, e);
    }
    Object cG3 = null;
    try
    {
      cG3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), childASTs[2]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "_G_3", 6, 2, e);
    }
    Object cG2 = null;
    try
    {
      cG2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t"), childASTs[3]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "_G_2", 6, 3, e);
    }
    Object cG1 = null;
    try
    {
      cG1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t"), childASTs[4]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "_G_1", 6, 4, e);
    }
    Object cG0 = null;
    try
    {
      cG0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), childASTs[5]);
    } catch (final SilverException e)
    {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0", "_G_0", 6, 5, e);
    }
    // Uses the origin-less constructor, so a reified node carries no origin.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0(cA, cG4, cG3, cG2, cG1, cG0);
  }
  /**
   * Shared factory instance that builds this production from an Object array of children.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NSubMetaterm_c>
  {
    public Factory()
    {
      super();
    }
    /**
     * Reads children by the index constants, so the array needs at least six entries; originCtx
     * and annotations are not passed to the node.
     */
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0(children[i_a], children[i__G_4], children[i__G_3], children[i__G_2], children[i__G_1], children[i__G_0]);
    }
    /**
     * Curried type: a six-argument function type with no named parameters, applied to each child
     * type in index order and then to the SubMetaterm_c result.
     */
    @Override
    public final AppTypeRep getType()
    {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    /**
     * Returns the same qualified name as getName, so printing the factory identifies the
     * production.
     */
    @Override
    public final String toString()
    {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_0";
    }
  }
}
