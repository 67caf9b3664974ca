/*
 * Wraps a single `Regex` child as a `RegExpr` node, with no annotations and no forwarding. Nodes
 * are built by the constructors, by `Factory.invoke`, by `Prodleton.constructDirect`, or from an
 * AST by `Prodleton.reify`. The child is kept lazily and forced on first use by `getChild_r`.
 * Every instance shares the static attribute tables. `initProductionAttributeDefinitions` fills
 * the synthesized entries, and until it runs `getSynthesized` returns null for them. Those entries
 * are `unparse` (the child's pretty-printed text between slashes), `terminalRegExprSpec` (a fresh
 * copy of the undecorated child) and `easyName` (always nothing).
 */
package silver.compiler.definition.concrete_syntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.regex.NRegex;

public final class PregExpr extends NRegExpr {

  /**
   * Index of the only child; the index switches below treat 0 as this child and return null or
   * false for every other index.
   */
  public static final int i_r = 0;
  public static final String[] childNames = {"r",};
  public static final String[] childTypes = {"silver:regex:Regex",};
  /**
   * The local-attribute arrays below are sized from a count held in `Init`; nothing in this class
   * fills them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_regExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number; only the three entries set in
   * `initProductionAttributeDefinitions` are non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegExpr.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 to the number of inherited attributes a
   * `Regex` carries.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 marks that the single child has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NRegex.num_inh_attrs];

  }
  /**
   * Holds either the unevaluated child or, after `getChild_r`, the forced `NRegex`.
   */
  private Object child_r;

  public static final RTTIManager.Prodleton<PregExpr> prodleton = new Prodleton();

  public PregExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
    super(origin, isUniqueInvocation);

    this.child_r = c_r;
  }

  public PregExpr(final NOriginInfo origin, final Object c_r) {
    this(origin, false, c_r);
  }

  public PregExpr(final boolean isUniqueInvocation, final Object c_r) {
    this(null, isUniqueInvocation, c_r);
  }

  public PregExpr(final Object c_r) {
    this(null, c_r);
  }

  public final NRegex getChild_r() {
    // `Util.demand` forces the lazy value; the cast throws `ClassCastException` if the forced
    // value is not an `NRegex`.
    final NRegex result = (NRegex)Util.demand(child_r);
    // Keep the demanded value so later calls reuse it
    child_r = result;
    return result;
  }

  /**
   * A null array means there are no annotation updates, so the same node is returned. Because this
   * production has no annotations, any non-null array must be empty, and the copy keeps the child
   * still unforced.
   */
  public final PregExpr updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if(annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      return new PregExpr(this.origin, child_r);
    }
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "r";
    default: return null;
    }
  }

  /**
   * Only child 0 can be decorated; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_r();
    default: return null;
    }
  }

  /**
   * Unlike `getChild`, this returns the stored value without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_r;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * An index outside `NRegExpr.num_syn_attrs` throws `ArrayIndexOutOfBoundsException`.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the context's undecorated child, taken lazily, and keeps this node's
   * origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PregExpr(this.origin, context.childUndecoratedLazy(0));
  }

  /**
   * Because this is false, callers should never reach `evalForward`; that method throws to flag
   * the inconsistency.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:regExpr erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:concrete_syntax:regExpr";
  }

  /**
   * Forces and duplicates the child with no redex. The copy's origin points back to this node and
   * uses the redex-carrying form only when a redex is given. The uniqueness flag is carried over.
   */
  public NRegExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    // Trigger evaluation of child_r
    NRegex dup_child_r = this.getChild_r().duplicate((Node)null, notes);
    return new PregExpr(((redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, dup_child_r);
  }

  /**
   * Only the origin changes; the uniqueness flag and the child, forced or not, are shared.
   */
  public NRegExpr updateOriginInfo(final NOriginInfo oi) {
    return new PregExpr(oi, isUnique, child_r);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
  }

  public static final NodeFactory<NRegExpr> factory = new Factory();

  public RTTIManager.Prodleton<PregExpr> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NRegExpr> {

    public final silver.compiler.definition.concrete_syntax.NRegExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes `children[0]` as the child, ignores `annotations`, and marks the node as non-unique
      // with a construction origin from the caller's context.
      return new PregExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    /**
     * Describes a one-parameter function from `Regex` to `RegExpr` with no named parameters.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
  
      }), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
    }

    public String toString() {
      return "silver:compiler:definition:concrete_syntax:regExpr";
    }

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PregExpr> {

    public Prodleton() {

    }

    /**
     * The checks run in a fixed order: the result type must unify with `RegExpr`, there must be
     * exactly one child AST, and the annotation list must be empty. Only then is the child
     * reified. A child failure is rethrown with the production name, child name "r", child count 1
     * and index 0.
     */
    public PregExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:regExpr AST.");
      }
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:regExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:regExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_r = null;
      try {
        c_r = Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:regExpr", "r", 1, 0, e);
      }
      return new PregExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
    }

    public PregExpr constructDirect(Object[] children, Object[] annos) {
      // Reads `children[0]` as the child; `counter` is reset for annotation reading, but this
      // production has none, so `annos` is never read and the node gets a null origin.
      int counter = 0;
      Object c_r = (Object)(children[counter]);
      counter = counter + 1;
      counter = 0;
  
      return new PregExpr(c_r);
    }

    public String getName() {
      return "silver:compiler:definition:concrete_syntax:regExpr";
    }

    public RTTIManager.Nonterminalton<NRegExpr> getNonterminalton() {
      return NRegExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:RegExpr ::= silver:regex:Regex)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // `occurs_inh` is not declared in this class; it resolves to the inherited
      // `PregExpr.occurs_inh`.
      return PregExpr.occurs_inh;
    }

    public String[] getChildNames() {
      return PregExpr.childNames;
    }

    public String[] getChildTypes() {
      return PregExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PregExpr.childInheritedAttributes;
    }

  }

  /**
   * Fills the shared synthesized-attribute slots; it must run before any decorated `regExpr` node
   * demands these attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Computes `append("/", append(show(80, child.pp), "/"))` with a width of 80. For a child
        // whose pretty-printed form is `a|b`, the result is `/a|b/`. The inner parts are thunks,
        // so the child's `pp` is demanded only when `append` forces them.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("/"), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory<StringCatter>)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] {80, context.childDecoratedSynthesizedLazy(0, silver.regex.Init.silver_langutil_pp__ON__silver_regex_Regex)}, null);
          }
        }
        ), new StringCatter("/")}, null);
        }
      }
      )}, null);
      }
      public final NLocation getSourceLocation() {
        // Points at the declaring source text; the runtime uses it when reporting errors in this
        // equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 91, 2, 91, 45, 3360, 3403);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Undecorates the decorated child and duplicates it, so the result is a separate tree
        // whose origin refers to this node rather than the child itself.
        return ((NRegex)((Tracked)(context.childDecorated(0).undecorate())).duplicate(new OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 92, 2, 92, 31, 3406, 3435);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production never supplies an easy name, so the result is always an empty optional.
        return new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), 93, 2, 93, 27, 3438, 3463);
      }
    };
  }

}
