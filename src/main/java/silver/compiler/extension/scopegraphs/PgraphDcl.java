/*
 * Represents a graph declaration node with four children: two strings, a list of strings and a
 * third string. The children are stored as values that may not be evaluated yet, and each getter
 * forces its child on first access. Synthesized attributes live in static tables that every
 * instance shares, and they are filled in by initProductionAttributeDefinitions. Those attributes
 * compute a colon-joined full name, equality against an inherited compareTo value, a sorted label
 * list, that list with each label prefixed by the grammar, a scope type built from the prefixed
 * list, and the alias string. Prodleton rebuilds instances from ASTs or plain arrays, and Factory
 * builds them from a child array.
 */
package silver.compiler.extension.scopegraphs;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Psort;

public final class PgraphDcl extends NScopeGraphDclInfo {
  public static final int i_gram = 0;
  public static final int i_name = 1;
  public static final int i_labs = 2;
  public static final int i_labsAlias = 3;
  public static final String[] childNames = new String[]{"gram", "name", "labs", "labsAlias"};
  public static final String[] childTypes = new String[]{null, null, null, null};
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so an index
   * into those arrays must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_graphDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute constants and sized by the inherited num_syn_attrs. Every entry
   * stays null until initProductionAttributeDefinitions assigns it, so getSynthesized returns null
   * for any attribute it has not set.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, four in all. The rows themselves are never assigned here, so
   * getChildInheritedAttributes returns null for each child unless other code fills them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as the i_ constants.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or its forced result. The getters overwrite
   * the field with the forced result, so what getChildLazy returns depends on whether the getter
   * has already run.
   */
  private Object child_gram;
  private Object child_name;
  private Object child_labs;
  private Object child_labsAlias;

  /**
   * The origin argument is accepted but not stored, while isUnique is passed to the superclass.
   * Every other constructor funnels into this one.
   */
  public PgraphDcl(final NOriginInfo origin, final boolean isUnique,
      final Object c_gram, final Object c_name, final Object c_labs, final Object c_labsAlias) {
    super(isUnique);
    this.child_gram = c_gram;
    this.child_name = c_name;
    this.child_labs = c_labs;
    this.child_labsAlias = c_labsAlias;
  }
  
  
  /**
   * Defaults isUnique to false, which updateAnnos asserts.
   */
  public PgraphDcl(final NOriginInfo origin,
      final Object c_gram, final Object c_name, final Object c_labs, final Object c_labsAlias) {
    this(origin, false, c_gram, c_name, c_labs, c_labsAlias);
  }
  /**
   * Passes a null origin through.
   */
  public PgraphDcl(final boolean isUnique,
      final Object c_gram, final Object c_name, final Object c_labs, final Object c_labsAlias) {
    this(null, isUnique, c_gram, c_name, c_labs, c_labsAlias);
  }
  /**
   * Defaults both origin and isUnique: origin becomes null and isUnique becomes false.
   */
  public PgraphDcl(final Object c_gram, final Object c_name, final Object c_labs, final Object c_labsAlias) {
    this(null, c_gram, c_name, c_labs, c_labsAlias);
  }
  public final common.StringCatter getChild_gram() {
    // Util.demand forces the stored value, and the cast throws ClassCastException if the result is
    // not a StringCatter. Writing the result back means later calls skip the forcing step.
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_gram);
    child_gram = undecorated;
    return undecorated;

  }
  public final common.StringCatter getChild_name() {
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_name);
    child_name = undecorated;
    return undecorated;

  }
  public final common.ConsCell getChild_labs() {
    // The labs child is forced as a ConsCell, the list form of [String].
    final common.ConsCell undecorated = (common.ConsCell) common.Util.demand(child_labs);
    child_labs = undecorated;
    return undecorated;

  }
  public final common.StringCatter getChild_labsAlias() {
    final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(child_labsAlias);
    child_labsAlias = undecorated;
    return undecorated;

  }

  /**
   * The production declares no annotations, so the array must be null or empty. A null array
   * returns this node. An empty array returns a fresh copy with isUnique false that shares the
   * children as stored, forced or not.
   */
  @Override  public final PgraphDcl updateAnnos(Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    return new PgraphDcl(child_gram, child_name, child_labs, child_labsAlias);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case i_gram: return "gram";
      case i_name: return "name";
      case i_labs: return "labs";
      case i_labsAlias: return "labsAlias";
      default: return null;
    }
  }


  /**
   * Every child is a primitive string or list, so none is decorable. That is why getChildDecSite
   * has no cases.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case i_gram: return false;
      case i_name: return false;
      case i_labs: return false;
      case i_labsAlias: return false;
      default: return false;
    }
  }


  /**
   * Forces the child through its getter. Compare getChildLazy, which returns the stored value
   * untouched.
   */
  @Override
  public Object getChild(int i) {
    switch (i) {
      case i_gram: return getChild_gram();
      case i_name: return getChild_name();
      case i_labs: return getChild_labs();
      case i_labsAlias: return getChild_labsAlias();
      default: return null;
    }
  }

  /**
   * The indices 0 to 3 here match i_gram through i_labsAlias. Any other index yields null.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_gram;
      case 1: return child_name;
      case 2: return child_labs;
      case 3: return child_labsAlias;
      default:
        return null;
    }
  }
  /**
   * Returns null for every index, since no child is decorable.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Does no bounds check, so an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }

  /**
   * This node carries no decoration, so undecorating returns the node itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so callers must check it first; reaching this method means that
   * contract was broken.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:graphDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }


  @Override
  public final java.lang.String getNameOfLocalAttr(int key) {
    return occurs_local[key];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:graphDcl";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo");
  }

  /**
   * Fills the shared synthesized-attribute table. Each Lazy receives the decorated node as context
   * and reads children and other attributes through it, which lets attributes refer to one another
   * lazily.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is "gram:name"
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The right operand is a Thunk, so the string ":" ++ name is built only when append
        // demands it. For example, gram "a:b" and name "g" give "a:b:g".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] { context.childAsIsLazy(i_gram), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] { new StringCatter(":"), context.childAsIsLazy(i_name) }, null)
;
  }
}
) }, null)
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 18, 2, 18, 37, 547, 582)
;
      }
    }
;
    // Defines isEqual, which depends on the compareTo inherited attribute being supplied by the
    // parent.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both operands are undecorated before the Eq instance compares them. The left one is the
        // compareTo inherited value and the right one is this node.
        return new Isilver_core_Eq_silver_compiler_extension_scopegraphs_ScopeGraphDclInfo().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object [] { Thunk.transformUndecorate(context.contextInheritedLazy(Init.silver_core_compareTo__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo)), Thunk.transformUndecorate(context) }, null)
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 19, 2, 19, 39, 585, 622)
;
      }
    }
;
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Sorts the raw labs child with the String ordering, so ["b","a"] becomes ["a","b"]. The
        // later attributes read this sorted list, not the raw child.
        return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childAsIsLazy(i_labs))
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 20, 2, 20, 26, 625, 649)
;
      }
    }
;
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_labelsFn__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Maps over the sorted labels attribute rather than over the labs child, so the result
        // follows the sorted order. With gram "g" and labels ["a","b"], the result is
        // ["g:a","g:b"].
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object [] { new NodeFactory<StringCatter>() {
  @Override
  public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object [] { context.childAsIsLazy(i_gram), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object [] { new StringCatter(":"), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The lambda's single argument, one label, is fetched lazily from index 0 only when
            // the inner append needs it.
            return Util.demandIndex(lambdaArgs, 0)
;
          }
        }
        ) }, null)
;
      }
    }
    ) }, null)
;
  }
  @Override
  public final TypeRep getType() {
    // Describes the lambda as a one-argument function from String to String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));

  }
  @Override
  public final String toString() {
    return "lambda at silver:compiler:extension:scopegraphs:Env.sv:21:21";

  }
}
, context.contextSynthesizedLazy(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo) }, null)
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 21, 2, 21, 65, 652, 715)
;
      }
    }
;
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_scopeType__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the scope type from labelsFn, so it changes whenever gram or the label list
        // changes.
        return PdecScopeTy.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_scopegraphs_labelsFn__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo))
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 22, 2, 22, 43, 718, 759)
;
      }
    }
;
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_labelsAlias__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // childAsIs returns the alias child as stored, with no decoration or transformation.
        return context.childAsIs(i_labsAlias)
;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), 23, 2, 23, 30, 762, 790)
;
      }
    }
;
  }

  public static final RTTIManager.Prodleton<PgraphDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PgraphDcl> {
    @Override
    public PgraphDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must pair with one AST, so the two arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo");
      // The requested result type must unify with ScopeGraphDclInfo. Otherwise the AST belongs to
      // a different nonterminal and reification fails with SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString() + " production silver:compiler:extension:scopegraphs:graphDcl AST.");
      }
      // The AST must carry exactly four children, one per declared child.
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:graphDcl expected 4 child(ren), but got "
            + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so supplying any annotation makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:graphDcl expected "
            + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
            + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_gram = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, the child name, the child count 4 and the child index, so the trace
        // shows which child broke.
        c_gram = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDcl", "gram", 4, 0, e);
      }
      Object c_name = null;
      try {
        c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDcl", "name", 4, 1, e);
      }
      Object c_labs = null;
      try {
        // The labs child is reified against the list type [String], unlike the three String
        // children.
        c_labs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDcl", "labs", 4, 2, e);
      }
      Object c_labsAlias = null;
      try {
        c_labsAlias = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphDcl", "labsAlias", 4, 3, e);
      }
      return new PgraphDcl(c_gram, c_name, c_labs, c_labsAlias);
    }

    @Override
    public PgraphDcl constructDirect(final java.lang.Object[] c, final java.lang.Object[] a) {
      // Reads c[0] through c[3] in child order, so c must hold at least four entries. The
      // annotation array a is not consulted, since the production has no annotations.
      int counter = 0;
      final java.lang.Object c_gram = c[counter];
      counter = counter + 1;
      final java.lang.Object c_name = c[counter];
      counter = counter + 1;
      final java.lang.Object c_labs = c[counter];
      counter = counter + 1;
      final java.lang.Object c_labsAlias = c[counter];
      counter = counter + 1;
      counter = 0;
      return new PgraphDcl(c_gram, c_name, c_labs, c_labsAlias);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:graphDcl";
    }

    public RTTIManager.Nonterminalton<NScopeGraphDclInfo> getNonterminalton() {
      return NScopeGraphDclInfo.nonterminalton;
    }

    public String getTypeUnparse() {
      // Gives the production's signature: the result type comes first, followed by the four child
      // types in order.
      return "(silver:compiler:extension:scopegraphs:ScopeGraphDclInfo ::= String String [String] String)";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is declared in the superclass, not here.
      return PgraphDcl.occurs_inh;
    }

    public String[] getChildNames() {
      return PgraphDcl.childNames;
    }

    public String[] getChildTypes() {
      return PgraphDcl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PgraphDcl.childInheritedAttributes;
    }
  }

  @Override
  public final RTTIManager.Prodleton<PgraphDcl> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NScopeGraphDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NScopeGraphDclInfo> {
    @Override
    public final NScopeGraphDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the first four children in order and builds a node with isUnique false. The children
      // may still be unevaluated thunks, which the getters force later.
      return new PgraphDcl(false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications encode a four-argument function: String, String, [String] and
      // String, returning ScopeGraphDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:graphDcl";
    }
  }
}
