/*
 * Represents one node of the SGOrder list form: a head SGOrderOne, then an Equal_t token, then a
 * tail SGOrder, with a location annotation. Nodes are built from children that may still be lazy.
 * They can be made directly, through the factory, or by reifying an AST after checks on type,
 * arity and annotation names. Static per-production tables, indexed by attribute numbers from
 * Init, hold the equations; initProductionAttributeDefinitions fills them and the decoration
 * runtime reads them through the getters. The head's lab is pushed onto the leftEqTo and labsUsed
 * lists passed to the tail, and ords pairs the head's label with every element of the inherited gt
 * before appending the tail's ords.
 */
package silver.compiler.extension.scopegraphs;

import common.Node;
import common.OriginContext;
import common.RTTIManager;

import silver.compiler.definition.core.TEqual_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsgOrderConsEq extends NSGOrder {
  /**
   * Child positions index the child arrays and the inheritance tables; position 1 is the Equal_t
   * token, which takes no inherited attributes.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final String[] childNames = {"h", "_G_1", "t"};
  /**
   * Type names run parallel to childNames; the token slot holds null because it is not a
   * nonterminal.
   */
  public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGOrderOne", null, "silver:compiler:extension:scopegraphs:SGOrder"};
  /**
   * Every local table below is sized from this count, so each has one slot per local attribute and
   * is zero-length if there are none.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderConsEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by SGOrder's synthesized attribute numbers; the ords slot is filled by
   * initProductionAttributeDefinitions, and a slot with no equation holds null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer index is the child position; inner arrays are allocated in the static block for the
   * two nonterminal children only, so the token's row stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each inner array has one slot per inherited attribute of that child's nonterminal, so Init
    // indices for SGOrderOne and SGOrder respectively select the equation.
    childInheritedAttributes[i_h] = new common.Lazy[NSGOrderOne.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[NSGOrder.num_inh_attrs];
  }

  // Reflection support
  // --------------------------------------------------------------------
  public static final RTTIManager.Prodleton<PsgOrderConsEq> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderConsEq> {
    /**
     * Rebuilds a node from its AST form. It first checks that the requested type unifies with
     * SGOrder, that there are exactly three children, and that the annotation names match the
     * single expected name in order. It then reifies each child and the location against its
     * declared type, rethrowing any failure wrapped with the production name and the child or
     * annotation that failed.
     */
    public PsgOrderConsEq reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,  NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)  {
      assert(annotationNames.length == annotationASTs.length);

      // The expected names list has a single entry, so once the name check passes the location AST
      // is at index 0.
      int ia_silver_core_location = 0;

      // Sanity check it's the right production and has matching sizes.
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production silver:compiler:extension:scopegraphs:sgOrderConsEq AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:sgOrderConsEq expected " +
                3 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      // Arrays.equals compares length and order, so a missing, extra or renamed annotation is
      // rejected; an empty name list, for example, fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:sgOrderConsEq expected " +
                common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children, in sequence.
      Object c_h = null;
      // Children are reified in position order, so the first failing child is the one reported.
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"), childASTs[i_h]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderConsEq", "h", 3, i_h, e);
      }
      Object c__G_1 = null;
      try {
        // The middle child is the Equal_t token, reified as its terminal type rather than as a
        // nonterminal.
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderConsEq", "_G_1", 3, i__G_1, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderConsEq", "t", 3, i_t, e);
      }

      // Reify annotations.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderConsEq", "silver:core:location", e);
      }

      return new PsgOrderConsEq(c_h, c__G_1, c_t, a_silver_core_location);
    }
    /**
     * Builds a node from ready or lazy values without any checks. Children must be in position
     * order h, _G_1, t and annos must hold the location first; shorter arrays fail with an index
     * error.
     */
    public PsgOrderConsEq constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_h = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;

      // The counter is reset because annotations are read from their own array, starting at 0.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;

      return new PsgOrderConsEq(c_h, c__G_1, c_t, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:scopegraphs:sgOrderConsEq";
    }
    public RTTIManager.Nonterminalton<NSGOrder> getNonterminalton() {
      return NSGOrder.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:SGOrder ::= silver:compiler:extension:scopegraphs:SGOrderOne silver:compiler:definition:core:Equal_t silver:compiler:extension:scopegraphs:SGOrder; location::silver:core:Location)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PsgOrderConsEq> getProdleton() {
    return prodleton;
  }

  // Factory
  // --------------------------------------------------------------------
  public static final common.NodeFactory<NSGOrder> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NSGOrder> {
    /**
     * Ignores the origin context and always builds a non-unique node; children are taken by
     * position and the first annotation is the location.
     */
    public final NSGOrder invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      return new PsgOrderConsEq(false, children[0], children[1], children[2], annotations[0]);
    }

    /**
     * Describes the production as a curried function type: three positional children plus the
     * named location argument, applied in turn to SGOrderOne, Equal_t, SGOrder and Location,
     * yielding SGOrder.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
          new common.AppTypeRep(
              new common.AppTypeRep(
                  new common.AppTypeRep(
                      new common.AppTypeRep(
                          new common.FunctionTypeRep(3, new String[]{"location"}),
                          new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                  new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder")),
              new common.BaseTypeRep("silver:core:Location")),
          new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"));
    }

    public final String toString() {
      return "silver:compiler:extension:scopegraphs:sgOrderConsEq";
    }
  }

  // Members
  // -----------------------------------------------------------------------
  private Object child_h;
  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is replaced by
   * its forced value on first access through the typed getter.
   */
  private Object child__G_1;
  private Object child_t;

  // Constructors and Initializers
  // -----------------------------------------------------------------------
  public PsgOrderConsEq(NOriginInfo origin, boolean isUniqueInvocation,  Object c_h,  Object c__G_1,  Object c_t, Object a_silver_core_location) {
    // The location goes to the superclass, which exposes it as anno_silver_core_location for
    // updateAnnos and evalUndecorate.
    super(isUniqueInvocation, a_silver_core_location);

    this.child_h = c_h;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PsgOrderConsEq(NOriginInfo origin,  Object c_h,  Object c__G_1,  Object c_t, Object a_silver_core_location) { this(origin, false, c_h, c__G_1, c_t, a_silver_core_location); }
  public PsgOrderConsEq(boolean isUniqueInvocation,  Object c_h,  Object c__G_1,  Object c_t, Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, c__G_1, c_t, a_silver_core_location); }
  public PsgOrderConsEq( Object c_h,  Object c__G_1,  Object c_t, Object a_silver_core_location) { this(null, c_h, c__G_1, c_t, a_silver_core_location); }

  // Children
  // -----------------------------------------------------------------------
  public final NSGOrderOne getChild_h() {
    // demand forces a thunk if needed. Writing the result back means later calls return the cached
    // node without re-evaluating, and the cast fails if the value is not an SGOrderOne.
    NSGOrderOne result = (NSGOrderOne)common.Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final TEqual_t getChild__G_1() {
    TEqual_t result = (TEqual_t)common.Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NSGOrder getChild_t() {
    NSGOrder result = (NSGOrder)common.Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public final PsgOrderConsEq updateAnnos(Object[] annos) {
    // Only non-unique nodes may be copied with new annotations. A null array returns this node
    // unchanged, and a null entry keeps the current location, so passing {null} yields a fresh
    // copy with the same children and location.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 1;
    return new PsgOrderConsEq(
      this.child_h,
      this.child__G_1,
      this.child_t,
      annos[0] != null ? annos[0] : anno_silver_core_location);
  }

  @Override
  public String getNameOfChild(int index) {
    // Names mirror childNames; any index outside 0 to 2 yields null.
    switch (index) {
      case 0: return "h";
      case 1: return "_G_1";
      case 2: return "t";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    // The token child is never decorated; both nonterminal children are.
    switch (index) {
      
      // Type::silver:compiler:extension:scopegraphs:SGOrderOne
      case 0:
        return true;
      // Type::silver:compiler:definition:core:Equal_t
      case 1:
        return false;
      // Type::silver:compiler:extension:scopegraphs:SGOrder
      case 2:
        return true;
      default:
        return false; // unknown child.
    }
  }

  @Override
  public Object getChild(int index) {
    // Unlike getChildLazy, this forces the child through its typed getter, which also caches the
    // result.
    switch (index) {
      
      // Type::silver:compiler:extension:scopegraphs:SGOrderOne
      case 0:
        return this.getChild_h();
      // Type::silver:compiler:definition:core:Equal_t
      case 1:
        return this.getChild__G_1();
      // Type::silver:compiler:extension:scopegraphs:SGOrder
      case 2:
        return this.getChild_t();
      default:
        return null; // unknown child.
    }
  }

  @Override
  public Object getChildLazy(int index) {
    // Returns the stored field as is, which may still be an unevaluated thunk, so callers can
    // defer evaluation.
    switch (index) {
      
      // Type::silver:compiler:extension:scopegraphs:SGOrderOne
      case 0:
        return this.child_h;
      // Type::silver:compiler:definition:core:Equal_t
      case 1:
        return this.child__G_1;
      // Type::silver:compiler:extension:scopegraphs:SGOrder
      case 2:
        return this.child_t;
      default:
        return null; // unknown child.
    }
  }

  public common.Lazy getChildDecSite(int index) {
    // No child has a decoration site here, so every index returns null.
    switch (index) {
    
    default:
      return null; // unknown child.
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return (int)3;
  }

  /**
   * The index is an SGOrder synthesized attribute number; an index without an equation yields
   * null.
   */
  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy from the context's undecorated forms of the two nonterminal
   * children, reusing this node's token and location.
   */
  public Node evalUndecorate(common.DecoratedNode context) {
    return new PsgOrderConsEq(
      context.childUndecoratedLazy(i_h),
      this.child__G_1,
      context.childUndecoratedLazy(i_t),
      this.anno_silver_core_location);
  }

  // Forward
  // -----------------------------------------------------------------------
  @Override
  public boolean hasForward() {
    // This production defines its own attributes instead of forwarding, so evalForward is never
    // meant to be reached.
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:sgOrderConsEq erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The key is a local attribute index, valid only below num_local_attrs.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  // Attribute info
  // -----------------------------------------------------------------------
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:scopegraphs:sgOrderConsEq";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
  }

  /**
   * Fills the equation tables and must run after Init has assigned attribute indices. Each
   * equation is a Lazy evaluated later against the decorated node, so nothing is computed here.
   */
  static void initProductionAttributeDefinitions() {
    
    // The head receives the parent's labsUsed unchanged, so it sees the labels used before this
    // node, without its own.
    childInheritedAttributes[i_h][Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrderOne] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder);
        }

        public final NLocation getSourceLocation() {
          // Reports where this equation is defined in Order.sv, for error traces.
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 150, 2, 150, 28, 4039, 4065);
        }
      };
    
    // gt is passed down to the tail unchanged.
    childInheritedAttributes[i_t][Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder);
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 152, 2, 152, 16, 4069, 4083);
        }
      };
    
    childInheritedAttributes[i_t][Init.silver_compiler_extension_scopegraphs_leftEqTo__ON__silver_compiler_extension_scopegraphs_SGOrder] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The tail's leftEqTo is the head's lab consed onto this node's leftEqTo, with both
          // parts still lazy. For example, with lab "a" and an inherited leftEqTo of ["p"], the
          // tail gets ["a", "p"].
          return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_leftEqTo__ON__silver_compiler_extension_scopegraphs_SGOrder));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 153, 2, 153, 35, 4086, 4119);
        }
      };
    
    childInheritedAttributes[i_t][Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // labsUsed grows the same way, so the tail sees this head's label in front of those
          // already used, while the head itself got the list without it.
          return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 154, 2, 154, 35, 4122, 4155);
        }
      };
    
    // ords lists the pairs (head lab, g) for each g in the inherited gt, in gt order, followed by
    // the tail's ords. For example, with lab "a", gt ["b", "c"] and tail ords [("x", "y")], the
    // result is [("a", "b"), ("a", "c"), ("x", "y")]; an empty gt contributes nothing.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Append comes from the Semigroup instance built on the List Alt instance; the mapped
          // list is wrapped in a Thunk, so it is built only when the append demands it.
          return ((common.NodeFactory<Node>)common.Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The mapped lambda takes one argument and pairs the head's lab with it; the type
                // it reports maps String to a Pair of String and String.
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<NPair>() { public final NPair invoke(final OriginContext originCtx, final Object[] lambda_100884_args, final Object[] lambda_100884_namedargs) {
                      return new Ppair(false,
                          context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne),
                          new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                // The lambda's argument is forced only when the second component
                                // of the pair is demanded.
                                return common.Util.<Object>demandIndex(lambda_100884_args, 0);
                              }
                            }));
                    }

                    public final common.TypeRep getType() {
                      common.TypeRep retType = new common.AppTypeRep(
                          new common.AppTypeRep(
                              new common.FunctionTypeRep(1, new String[0]),
                              new common.BaseTypeRep("String")),
                          new common.AppTypeRep(
                              new common.AppTypeRep(
                                  new common.BaseTypeRep("silver:core:Pair"),
                                  new common.BaseTypeRep("String")),
                              new common.BaseTypeRep("String")));
                      return retType;
                    }
                    public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Order.sv:156:17"; }
                  }, context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder)}, null);
              }
            }), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder)}, null);
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 156, 2, 156, 61, 4159, 4218);
        }
      };
  }

}
