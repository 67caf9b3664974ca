/*
 * Builds the tuple type-list node for `te ',' tes` and computes its two synthesized attributes.
 * `unparse` joins `te.unparse`, a comma and `tes.unparse`. `te_translation` builds the
 * type-expression syntax tree `silver:core:Pair<te, tes.te_translation>`, so the pairs nest to the
 * right along the list. Children arrive as values or thunks and are forced and cached by their
 * getters on first access. Attribute definitions live in static per-production tables;
 * `initProductionAttributeDefinitions` fills the synthesized ones. `Prodleton` rebuilds the node
 * from an AST with type, arity and annotation checks, and `Factory` builds it from positional
 * arrays.
 */
package silver.compiler.extension.tuple;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtupleTypeExprn extends NListOfTypeExprs {
  /**
   * Child positions shared by the getters, `getChild`, `getChildLazy` and the context lookups
   * below; `i__G_1` is the comma terminal at position 1.
   */
  public static final int i_te = 0;
  public static final int i__G_1 = 1;
  public static final int i_tes = 2;
  /**
   * Nonterminal type names per child; the comma slot is null because a terminal has no
   * attribute-bearing nonterminal type.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:extension:tuple:ListOfTypeExprs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn;
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExprn];
  /**
   * Indexed by the synthesized-attribute numbers of `NListOfTypeExprs`, so every production of
   * that nonterminal uses the same slot layout.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NListOfTypeExprs.num_syn_attrs];
  /**
   * One slot per child; the static block allocates slots 0 and 2 only, so slot 1 for the comma
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PtupleTypeExprn.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PtupleTypeExprn.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtupleTypeExprn.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NListOfTypeExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtupleTypeExprn.num_local_attrs];
  /**
   * Each child holds -1 in this table.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PtupleTypeExprn.num_local_attrs];
  static {
    PtupleTypeExprn.childInheritedAttributes[0] = new common.Lazy[NTypeExpr.num_inh_attrs];
    PtupleTypeExprn.childInheritedAttributes[2] = new common.Lazy[NListOfTypeExprs.num_inh_attrs];
  }
  
  private Object child_te;
  private Object child_comma;
  private Object child_tes;
  /**
   * Children may be thunks or already evaluated values; they are stored unforced and resolved
   * later by the typed getters.
   */
  public PtupleTypeExprn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_comma, final Object c_tes, final Object a_silver_core_location) {
    super(isUniqueInvocation,a_silver_core_location);
    this.child_te = c_te;
    this.child_comma = c_comma;
    this.child_tes = c_tes;
  }
  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PtupleTypeExprn(final NOriginInfo origin, final Object c_te, final Object c_comma, final Object c_tes, final Object a_silver_core_location) {
    this(origin,false,c_te,c_comma,c_tes,a_silver_core_location);
  }
  /**
   * Passes a null origin.
   */
  public PtupleTypeExprn(final boolean isUniqueInvocation, final Object c_te, final Object c_comma, final Object c_tes, final Object a_silver_core_location) {
    this(null,isUniqueInvocation,c_te,c_comma,c_tes,a_silver_core_location);
  }
  public PtupleTypeExprn(final Object c_te, final Object c_comma, final Object c_tes, final Object a_silver_core_location) {
    this(null,c_te,c_comma,c_tes,a_silver_core_location);
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    // `demand` forces a thunk if one is stored; writing the result back means later calls return
    // the cached value without re-evaluating.
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild__G_1() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }
  public final NListOfTypeExprs getChild_tes() {
    final NListOfTypeExprs result = (NListOfTypeExprs) common.Util.demand(this.child_tes);
    this.child_tes = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child, unlike `getChildLazy`; any index outside 0 to 2 yields null.
    switch(index) {
       case 0: return this.getChild_te();
       case 1: return this.getChild__G_1();
       case 2: return this.getChild_tes();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_te;
      case 1: return this.child_comma;
      case 2: return this.child_tes;
      default: return null;
    }
  }
  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public common.Lazy getSynthesized(final int index) {
    return PtupleTypeExprn.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PtupleTypeExprn.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PtupleTypeExprn.childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the decorated context; children 0 and 2 come back
    // undecorated, while the comma terminal and the location are reused as stored.
    return new silver.compiler.extension.tuple.PtupleTypeExprn(context.childUndecoratedLazy(0),this.child_comma,context.childUndecoratedLazy(2),this.anno_silver_core_location);
  }
  /**
   * No forwarding, so `evalForward` is never a valid call here and throws if reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PtupleTypeExprn.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PtupleTypeExprn.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return PtupleTypeExprn.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PtupleTypeExprn.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PtupleTypeExprn.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtupleTypeExprn.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:tuple:tupleTypeExprn";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
  }
  /**
   * Runtime type information for this production, used to turn a generic AST back into a node.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleTypeExprn> {
    public PtupleTypeExprn reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      int  ia_silver_core_location = 0;
      //Type check the production and give error log
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
      // The requested result type must unify with `ListOfTypeExprs`; otherwise reification stops
      // before any child is examined.
      if (!(common.TypeRep.unify(resultType,givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " +resultType.toString()+", but found "+ givenType.toString()+" production silver:compiler:extension:tuple:tupleTypeExprn AST.");
      }
      // Exactly three child ASTs are required, matching te, comma and tes.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Annotation names must equal `silver:core:location` exactly, so a missing, extra or renamed
      // annotation is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleTypeExprn expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_te = null;
      Object c_comma;
      // Each child is reified in its own try block, so a failure becomes a trace exception naming
      // this production, the child, the count 3 and the child's index.
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
        c_comma = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "te", 3, 0, e);
      }
      Object c_tes;
      try {
        c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
        c_tes = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "_G_1", 3, 1, e);
      }
      Object a_silver_core_location;
      try {
        c_tes = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"), childASTs[2]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "tes", 3, 2, e);
      }
      try {
        // Index 0 is the location because the name check above allowed exactly one annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:tupleTypeExprn", "silver:core:location", e);
      }
      return new PtupleTypeExprn(c_te, c_comma, c_tes, a_silver_core_location);
    }
    /**
     * Takes children in the order te, comma, tes; the counter is reset to 0 before the annotation
     * array is read.
     */
    public PtupleTypeExprn constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_te = children[counter];
      counter += 1;
      final Object c_comma = children[counter];
      counter += 1;
      final Object c_tes = children[counter];
      counter += 1;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter += 1;
      return new PtupleTypeExprn(c_te, c_comma, c_tes, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:tuple:tupleTypeExprn";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.tuple.NListOfTypeExprs> getNonterminalton() {
      return NListOfTypeExprs.nonterminalton;
    }
    public String getTypeUnparse() {
      // Production signature in source syntax, as reported by `getTypeUnparse`.
      return "top::ListOfTypeExprs ::= te::TypeExpr \',\' tes::ListOfTypeExprs ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PtupleTypeExprn.occurs_inh;
    }
    public String[] getChildTypes() {
      return PtupleTypeExprn.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PtupleTypeExprn.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PtupleTypeExprn> getProdleton() {
    return PtupleTypeExprn.prodleton;
  }
  public static final common.RTTIManager.Prodleton<PtupleTypeExprn> prodleton = new Prodleton();
  /**
   * Builds the node from positional arrays: `children[0]` to `children[2]` and `annotations[0]` as
   * the location.
   */
  public static final class Factory extends common.NodeFactory<NListOfTypeExprs> {
    public final NListOfTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.tuple.PtupleTypeExprn(children[0],children[1],children[2],annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: three child arguments and the `location` annotation, producing
      // `ListOfTypeExprs`; `FunctionTypeRep(3, {"location"})` records the three positional
      // parameters and the one named annotation.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.FunctionTypeRep(3, new String[]{"location"}),
                new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
              ),
              new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")
            ),
            new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")
          ),
          new common.BaseTypeRep("silver:core:Location")
        ),
        new common.BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs")
      );
    }
    public final String toString() {
      return "silver:compiler:extension:tuple:tupleTypeExprn";
    }
  }
  public static final common.NodeFactory<silver.compiler.extension.tuple.NListOfTypeExprs> factory = new Factory();
  static void initProductionAttributeDefinitions() {
    // Appends `te.unparse` to the result of `"," ++ tes.unparse`; the inner append is wrapped in a
    // Thunk and runs only when the outer append evaluates it. For te unparsing as `Integer` and
    // tes as `String`, the result is `Integer,String`.
    PtupleTypeExprn.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      // te.unparse ++ "," ++ tes.unparse
      final OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[]{new StringCatter(","), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs)}, null);
      }})}, null);
    }};
    // Assembles the syntax tree for `silver:core:Pair<te, tes.te_translation>`; the qualified name
    // is nested `PqNameTypeCons` nodes ending in `PqNameTypeId`.
    PtupleTypeExprn.synthesizedAttributes[Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      // silver:core:Pair<te, tes.te_translation>
      final OriginContext originCtx = context.originCtx;
      // Each synthesized token is created inside its own thunk and carries a fixed `Ploc` in
      // `Type.sv`, not a position in the user's source.
      return new PappTypeExpr(false, new PnominalTypeExpr (false, new PqNameTypeCons (false, new PnameIdLower (false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TIdLower_t (new StringCatter("silver"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 40, 116, 46, 3455, 3461));
      }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TColon_t (new StringCatter(":"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 46, 116, 47, 3461, 3462));
      }}), new PqNameTypeCons (false, new PnameIdLower (false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TIdLower_t (new StringCatter("core"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 47, 116, 51, 3462, 3466));
      }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TColon_t (new StringCatter(":"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 51, 116, 52, 3466, 3467));
      }}), new PqNameTypeId (false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TIdUpper_t (new StringCatter("Pair"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 52, 116, 56, 3467, 3471));
      }}))))), new PbTypeList (false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TLT_t (new StringCatter("<"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 56, 116, 57, 3471, 3472));
      }}), new PtypeListCons (false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PtypeListSingle (false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() {
        return new TGT_t (new StringCatter(">"), new silver.core.Ploc(false, new StringCatter ("Type.sv"), 116, 100, 116, 101, 3515, 3516));
      }})));
    }};
  }
}
