/*
 * Defines a tree node for the ConvenienceAspectEquationKind nonterminal. It is built from two
 * terminal children, a Using_t and a Contains_t, never forwards and carries no annotations.
 * Per-production tables are static and shared by every instance:
 * initProductionAttributeDefinitions fills three synthesized-attribute slots, and getSynthesized
 * reads them by index. Those equations give the text "using <-" for pretty-printing and unparsing.
 * For makeAspectEquation they give a partial application of the PattrContainsAppend factory with
 * freshly built dot, arrow and semicolon terminals. Prodleton rebuilds nodes from ASTs after type,
 * arity and annotation checks, while Factory builds them from a generic child array.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.constructparser.TUsing_t;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

/**
 * Children are kept as possibly unevaluated objects. Indexes 0 and 1 map to _G_1 (the Using_t) and
 * _G_0 (the Contains_t), the order that every constructor, reify and constructDirect use.
 */
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 extends NConvenienceAspectEquationKind {
  /**
   * These slot constants fix the child order, and _G_1 comes first even though its name sorts
   * after _G_0. Switches and arrays must therefore be indexed with these constants, not by name
   * order.
   */
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = {"_G_1","_G_0",};
  /**
   * Holds one null entry per child; reify names each child's type itself rather than reading it
   * from here.
   */
  public static final String[] childTypes = {null,null,};
  /**
   * Every local-attribute table below is sized by this count from Init, so any key passed to the
   * local getters must be below it or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers. A slot stays null until
   * initProductionAttributeDefinitions assigns it, and only three slots are assigned there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConvenienceAspectEquationKind.num_syn_attrs];
  /**
   * Has one row per child, and both rows are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConvenienceAspectEquationKind.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  
  public static final int[] childInhContextTypeVars = {-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the constructor received, possibly a thunk. The getter
   * overwrites it with the demanded value on first access, so later reads skip evaluation.
   */
  private Object child_using;
  private Object child_contains;

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false when those are not passed.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object using, final Object contains) {
    super(origin, isUniqueInvocation);
    this.child_using = using;
    this.child_contains = contains;
  }

    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final NOriginInfo origin, final Object using, final Object contains) {
      this(origin, false, using, contains);
    }

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final boolean isUniqueInvocation, final Object using, final Object contains) {
    this(null, isUniqueInvocation, using, contains);
  }

    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(final Object using, final Object contains) {
      this(null, using, contains);
    }

  /**
   * Demands the Using_t child, casts it, and caches the result back into the field; a value of
   * another type fails the cast with ClassCastException.
   */
  public final TUsing_t getChild__G_1() {
    TUsing_t result = (TUsing_t)Util.demand(child_using);
    child_using = result;
    return result;

  }

  /**
   * Same demand-and-cache step as getChild__G_1, for the Contains_t child.
   */
  public final TContains_t getChild__G_0() {
    TContains_t result = (TContains_t)Util.demand(child_contains);
    child_contains = result;
    return result;

  }

  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 updateAnnos(final Object[] annos) {
    // Uniqueness must be off. A null array means no change and returns this node. Since the
    // production has no annotations, any other array must be empty, and then a copy is built with
    // the same origin and children, with uniqueness set to false by the three-argument
    // constructor.
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(this.origin, this.child_using, this.child_contains);
  }

  

  public String getNameOfChild(final int index) {
    switch(index) {
      case i__G_1: return "_G_1";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }

  /**
   * No child is decorable, and an out-of-range index also gets false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_1: return false;
      case i__G_0: return false;
      default: return false;
    }
  }

  /**
   * An out-of-range index returns null rather than throwing, as in getNameOfChild and
   * getChildLazy.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored field without demanding it, so a child not yet read comes
   * back in its unevaluated form.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_1: return this.child_using;
      case i__G_0: return this.child_contains;
      default: return null;
    }
  }

  /**
   * No child has a decoration site; every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns null for any slot that initProductionAttributeDefinitions did not fill, and throws for
   * an index outside the nonterminal's synthesized count.
   */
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
   * Returns the node itself whatever the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws
   * SilverInternalError.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0";
  }

  /**
   * The copy gets new origin info that names this node as its origin. With a redex, the info also
   * records that redex and passes notes for both note slots; without one, only the origin and
   * notes are kept. The child fields are passed as stored, and uniqueness carries over.
   */
  @Override
  public NConvenienceAspectEquationKind duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(oi, this.isUnique, this.child_using, this.child_contains);
  }

  /**
   * Keeps the same children and uniqueness and replaces only the origin info.
   */
  @Override
  public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(oi, this.isUnique, this.child_using, this.child_contains);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
  }

  /**
   * Must run before any attribute demand on nodes of this production, because the three Lazy slots
   * it fills are static and shared by all instances. Running it again just replaces them with
   * equivalent objects.
   */
  static void initProductionAttributeDefinitions() {
    // The result is not a finished node but a partial application. The PattrContainsAppend factory
    // gets its argument positions 1, 3 and 5 filled with a dot, a contains arrow and a semicolon
    // terminal, leaving the other positions for a caller. Each argument is a thunk, so no terminal
    // is built until it is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] =  new Lazy() {
    	@Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
      return PattrContainsAppend.factory.invokePartial(new int[]{1, 3, 5}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      // The location comes from fromMaybe: the parsed location from the ambient construction
      // origin if there is one, otherwise the location from PbogusLoc. The same pattern repeats
      // for the arrow and the semicolon below.
      return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      // Builds the "<-" lexeme afresh rather than reusing this node's own Contains_t child, so its
      // location comes from the construction origin and not from that child.
      return new TContains_t(new StringCatter("<-"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      // Final separator token. Each of the three thunks builds its own OriginContext from the
      // current node with a null second argument.
      return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
      return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
      }})});

    	}
    	// Reports the span in the grammar file where this equation is written, as a fixed set of
    	// values.
    	public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(66), Integer.valueOf(827), Integer.valueOf(891));
    	}
    };
    // The pretty-print is a constant text document that does not depend on the children, so the
    // stored terminals never change this output.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] =  new Lazy() {
    	@Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
      return new Ptext(false, new StringCatter("using <-"));}
    	public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(2), Integer.valueOf(31), Integer.valueOf(24), Integer.valueOf(894), Integer.valueOf(916));
    	}
    };
    // Produces the same characters as pp, but as a bare string rather than a document.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] =  new Lazy() {
    	@Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
      return new StringCatter("using <-");}
    	public final NLocation getSourceLocation() {
    		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(27), Integer.valueOf(919), Integer.valueOf(944));
    	}
    };

  }

  //FOR SERIALIZATION
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> {

    /**
     * Checks run in order and fail fast with SilverError. The expected type must unify with
     * ConvenienceAspectEquationKind, there must be exactly 2 child ASTs, and the annotation name
     * list must equal the empty expected list. For example, three child ASTs fail with "expected 2
     * child(ren), but got 3." before any child is reified.
     */
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object using = null;
      Object contains = null;

      // Each child is reified against its own terminal type. A failure is rewrapped with the child
      // name, the child count 2 and its position (0 for _G_1, 1 for _G_0), so the trace shows
      // which child failed.
      try {
        using = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0", "_G_1", 2, 0, e);
      }
      try {
        contains = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:Contains_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0", "_G_0", 2, 1, e);
      }

      // The origin info marks the node as coming from reification of origAST, with the rules
      // recorded alongside it.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), using, contains);}

    /**
     * Takes children by position, children[0] as the Using_t and children[1] as the Contains_t. An
     * array shorter than two throws ArrayIndexOutOfBoundsException, and the node gets a null
     * origin.
     */
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0 constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
      final Object using = children[counter];
      ++counter;
      final Object contains = children[counter];
      ++counter;

      counter = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(using, contains);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
      return NConvenienceAspectEquationKind.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:modification:collection:Contains_t)";
    }
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the arity check in reify.
      return 2;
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
    public String[] getChildNames() {
      return childNames;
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
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0> getProdleton() {
    return prodleton;
  }
  //FOR INTROSPECTION
  public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();

  public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {
    /**
     * Unlike constructDirect, which leaves the origin null, this builds a fresh construction
     * origin from originCtx. Only children[0] and children[1] are read.
     */
    public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    /**
     * The type is a two-argument function from Using_t and Contains_t to
     * ConvenienceAspectEquationKind. It is built as nested applications: the function type applied
     * to each argument type in order, then to the result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:constructparser:Using_t")), new BaseTypeRep("silver:compiler:modification:collection:Contains_t")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")); }
    public final String toString() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_28_0"; }
  }
}
