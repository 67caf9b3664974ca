/*
 * Represents the two-element tuple pattern `fst , snd` as a node of the TuplePatternList
 * nonterminal, with two Pattern children, a comma token and a location annotation. Children are
 * held as possibly-lazy objects; the typed getters force them on first access and cache the forced
 * value back into the field. Attribute equations live in static tables that all instances share,
 * and initProductionAttributeDefinitions fills the unparse and asTuplePattern entries. The
 * asTuplePattern equation rewrites the tuple into a named-field application of silver:core:pair.
 * The nested Prodleton rebuilds instances from an AST or from raw arrays, and Factory builds them
 * from child and annotation arrays.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PnamedPattern;
import silver.compiler.extension.patternmatching.PnamedPatternList_more;
import silver.compiler.extension.patternmatching.PnamedPatternList_one;
import silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PpatternTuple_two extends NTuplePatternList {
  /**
   * Child slot indices used by every table and switch below; slot 1 is the comma token, named
   * _G_1.
   */
  public static final int i_fst = 0;
  public static final int i__G_1 = 1;
  public static final int i_snd = 2;
  /**
   * Slots 0 and 2 name the Pattern nonterminal; the comma slot is null here.
   */
  public static final String [] childTypes = new String []{"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:patternmatching:Pattern"};
  /**
   * The local-attribute count comes from Init and sizes every per-local array that follows, so
   * those arrays stay in step with it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_patternTuple_two;
  public static final String[] occurs_local = new String [PpatternTuple_two.num_local_attrs];
  /**
   * Synthesized equations indexed by TuplePatternList attribute number, shared by all instances;
   * entries stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTuplePatternList.num_syn_attrs];
  /**
   * One row per child slot; only the two Pattern slots get a row, so row 1 (the comma) stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

static {
  // Each Pattern child's row is sized by Pattern's inherited-attribute count, not by this
  // nonterminal's.
  childInheritedAttributes[i_fst] = new Lazy[NPattern.num_inh_attrs];
  childInheritedAttributes[i_snd] = new Lazy[NPattern.num_inh_attrs];
}

  public static final Lazy[] localAttributes = new Lazy[PpatternTuple_two.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PpatternTuple_two.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpatternTuple_two.num_local_attrs][];
  /**
   * Allocated to satisfy the interface even though hasForward returns false for this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTuplePatternList.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[PpatternTuple_two.num_local_attrs];
  /**
   * Every child slot is -1, one entry for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PpatternTuple_two.num_local_attrs];

  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_fst;
  private Object child_comma;
  private Object child_snd;

  /**
   * Children are stored as given, without forcing; removeStorableRefs and the location annotation
   * are handed to the superclass.
   */
  public PpatternTuple_two(final NOriginInfo origin, final boolean removeStorableRefs, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_location) {
    super(removeStorableRefs, a_location);
    this.child_fst = c_fst;
    this.child_comma = c_comma;
    this.child_snd = c_snd;
  }

  /**
   * Convenience overloads fill in defaults: removeStorableRefs becomes false and origin becomes
   * null when omitted.
   */
  public PpatternTuple_two(final NOriginInfo origin, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_location) {
    this(origin, false, c_fst, c_comma, c_snd, a_location);
  }

  public PpatternTuple_two(final boolean removeStorableRefs, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_location) {
    this(null, removeStorableRefs, c_fst, c_comma, c_snd, a_location);
  }

  public PpatternTuple_two(final Object c_fst, final Object c_comma, final Object c_snd, final Object a_location) {
    this(null, c_fst, c_comma, c_snd, a_location);
  }

  /**
   * Util.demand forces a lazy value; writing the result back means later calls return the cached
   * node without evaluating again.
   */
  public final NPattern getChild_fst() {
    NPattern result;
    result = (NPattern)common.Util.demand(child_fst);
    child_fst = result;
    return result;
  }

  public final TComma_t getChild__G_1() {
    TComma_t result;
    result = (TComma_t)common.Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  public final NPattern getChild_snd() {
    NPattern result;
    result = (NPattern)common.Util.demand(child_snd);
    child_snd = result;
    return result;
  }

  /**
   * Maps slot indices to the forcing getters; an index outside 0..2 yields null instead of
   * throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fst();
      case 1: return getChild__G_1();
      case 2: return getChild_snd();
      default: return null;
    }
  }

  /**
   * Returns the stored objects unforced, so the result is a thunk or a value depending on whether
   * the matching getter has already run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_fst;
      case 1: return child_comma;
      case 2: return child_snd;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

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
   * Rebuilds the node from the undecorated forms of both Pattern children taken from the context,
   * reusing the comma field as stored and the same location; origin and removeStorableRefs take
   * the four-argument defaults.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PpatternTuple_two((Object)(context.childUndecoratedLazy(i_fst)), this.child_comma, (Object)(context.childUndecoratedLazy(i_snd)), this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, so it reports an internal error rather than
   * producing a node.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These accessors index the static tables directly; an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return PpatternTuple_two.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:tuple:patternTuple_two";
  }

  /**
   * A fresh BaseTypeRep is built on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
  }

  /**
   * Until this runs, getSynthesized returns null for unparse and asTuplePattern on every instance.
   */
  static void initProductionAttributeDefinitions() {
  // Unparse is append(fst.unparse, append(", ", snd.unparse)); for example, children unparsing to
  // "x" and "(a, b)" give "x, (a, b)".
  PpatternTuple_two.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The inner append is wrapped in a Thunk, so the second half is only computed when the outer
      // append demands it.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(", "), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern)}, null);
        }
      })}, null);
    }
  };
  // Produces the pattern `silver:core:pair(fst=<fst>, snd=<snd>)`, so a tuple pattern is matched
  // as a pair with named fields.
  PpatternTuple_two.synthesizedAttributes[Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The qualified name is nested right-to-left: PqNameCons(silver, :, PqNameCons(core, :,
      // PqNameId(pair))).
      return new PpropAppPattern_onlyNamed(false, new PqNameCons(false, new PnameIdLower(false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
        public final TIdLower_t eval() {
          // Each token is built inside its own Thunk with a fixed source location, so it is only
          // allocated if that part of the tree is inspected.
          return new TIdLower_t(new common.StringCatter("silver"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 40, 26, 46, 746, 752));
        }
      })), new Thunk<TColon_t>(new Thunk.Evaluable<TColon_t>() {
        public final TColon_t eval() {
          return new TColon_t(new common.StringCatter(":"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 46, 26, 47, 752, 753));
        }
      }), new PqNameCons(false, new PnameIdLower(false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
        public final TIdLower_t eval() {
          return new TIdLower_t(new common.StringCatter("core"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 47, 26, 51, 753, 757));
        }
      })), new Thunk<TColon_t>(new Thunk.Evaluable<TColon_t>() {
        public final TColon_t eval() {
          return new TColon_t(new common.StringCatter(":"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 51, 26, 52, 757, 758));
        }
      }), new PqNameId(false, new PnameIdLower(false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
        public final TIdLower_t eval() {
          return new TIdLower_t(new common.StringCatter("pair"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 52, 26, 56, 758, 762));
        }
      }))))), new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
        public final TLParen_t eval() {
          return new TLParen_t(new common.StringCatter("("), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 56, 26, 57, 762, 763));
        }
      }), new PnamedPatternList_more(false, new PnamedPattern(false, new PqNameId(false, new PnameIdLower(false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
        public final TIdLower_t eval() {
          return new TIdLower_t(new common.StringCatter("fst"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 57, 26, 60, 763, 766));
        }
      }))), new Thunk<TEqual_t>(new Thunk.Evaluable<TEqual_t>() {
        public final TEqual_t eval() {
          return new TEqual_t(new common.StringCatter("="), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 60, 26, 61, 766, 767));
        }
      }), Thunk.transformUndecorate(context.childDecoratedLazy(PpatternTuple_two.i_fst))), new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
        public final TComma_t eval() {
          return new TComma_t(new common.StringCatter(","), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 74, 26, 75, 780, 781));
        }
      }), new PnamedPatternList_one(false, new PnamedPattern(false, new PqNameId(false, new PnameIdLower(false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
        public final TIdLower_t eval() {
          return new TIdLower_t(new common.StringCatter("snd"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 76, 26, 79, 782, 785));
        }
      }))), new Thunk<TEqual_t>(new Thunk.Evaluable<TEqual_t>() {
        public final TEqual_t eval() {
          return new TEqual_t(new common.StringCatter("="), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 79, 26, 80, 785, 786));
        }
      }), Thunk.transformUndecorate(context.childDecoratedLazy(PpatternTuple_two.i_snd))))), new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
        public final TRParen_t eval() {
          return new TRParen_t(new common.StringCatter(")"), new Ploc(false, new common.StringCatter("PatternMatching.sv"), 26, 93, 26, 94, 799, 800));
        }
      }));
    }
  };
}

  /**
   * Runtime type information for this production, used to rebuild it from an AST and to construct
   * it generically.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpatternTuple_two> {
    @Override
    public PpatternTuple_two reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                   final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check only runs when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so its AST sits at index 0.
      int ia_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
      // The requested result type must unify with TuplePatternList; otherwise a SilverError names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:tuple:patternTuple_two" + " AST.");
      }
      // Exactly three child ASTs are required, one for each of fst, the comma and snd.
      if (childASTs.length != 3) {
        throw new SilverError("Production " + "silver:compiler:extension:tuple:patternTuple_two" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element, so the annotation list must be exactly
      // ["silver:core:location"].
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:tuple:patternTuple_two" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fst = null;
      Object c_comma;
      // Each child is reified against its declared type; any failure is rethrown with the
      // production name, child name, child count and slot index.
      try {
        c_fst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_fst]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "fst", 3, i_fst, e);
      }
      Object c_snd;
      try {
        // The comma slot is reified as a Comma_t terminal.
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "_G_1", 3, i__G_1, e);
      }
      Object a_location;
      try {
        c_snd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_snd]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "snd", 3, i_snd, e);
      }
      try {
        // Annotation failures use a separate exception type that names the annotation instead of a
        // child slot.
        a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:tuple:patternTuple_two", "silver:core:location", e);
      }
      // The four-argument constructor leaves origin null and removeStorableRefs false.
      return new PpatternTuple_two(c_fst, c_comma, c_snd, a_location);
    }

    /**
     * Reads children positionally as fst, comma, snd, then resets the counter to read the location
     * from annos; arrays that are too short throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public PpatternTuple_two constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      Object c_fst = children[counter];
      ++counter;
      Object c_comma = children[counter];
      ++counter;
      Object c_snd = children[counter];
      ++counter;
      counter = 0;
      Object a_location = annos[counter];
      ++counter;
      return new PpatternTuple_two(c_fst, c_comma, c_snd, a_location);
    }

    public String getName() {
      return "silver:compiler:extension:tuple:patternTuple_two";
    }

    public RTTIManager.Nonterminalton<NTuplePatternList> getNonterminalton() {
      return NTuplePatternList.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::TuplePatternList ::= fst::Pattern ',' snd::Pattern ";
    }

    /**
     * These counts must match the three children and one annotation read by reify and
     * constructDirect.
     */
    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * The shared static table itself is returned, so writes through it affect every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * One Prodleton instance serves all nodes of this production.
   */
  public static final RTTIManager.Prodleton<PpatternTuple_two> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PpatternTuple_two> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTuplePatternList> factory = new Factory();

  public static final class Factory extends NodeFactory<NTuplePatternList> {
    @Override
    public final NTuplePatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_vals) {
      return new PpatternTuple_two(children[0], children[1], children[2], anno_vals[0]);
    }

    public final AppTypeRep getType() {
      // The type is a function of three children plus the named location annotation, applied in
      // turn to Pattern, Comma_t, Pattern and Location, and returning TuplePatternList.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"));
    }

    public final java.lang.String toString() {
      return "silver:compiler:extension:tuple:patternTuple_two";
    }
  }
}
