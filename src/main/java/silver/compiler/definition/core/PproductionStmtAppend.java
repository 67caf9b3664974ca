/*
 * Defines the tree node that joins two production statements, h and t, into one statement and
 * gives the rules for its computed values. Each child is held lazily and forced on first access
 * through its getter. The result is written back into the field. Static tables shared by every
 * instance hold the attribute equations. initProductionAttributeDefinitions fills them, and that
 * must happen before any decorated node looks up an equation by index. The unparse text joins the
 * two children's text with a newline. Each list-valued attribute concatenates the child lists in
 * order, h first and then t. Prodleton rebuilds a node from an AST after checking its shape, and
 * Factory builds one from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A node with two children and no annotations that never forwards. Its attribute equations live in
 * static arrays, not on the instance, so every node of this kind shares one table.
 */
public final class PproductionStmtAppend extends NProductionStmt {
  /**
   * Slot of the first statement in childNames, childTypes, childInheritedAttributes and the
   * getChild switches.
   */
  public static final int i_h = 0;
  /**
   * Slot of the second statement. It must stay in step with the index order used by getChild,
   * getChildLazy and evalUndecorate.
   */
  public static final int i_t = 1;
  /**
   * Listed in index order, so childNames[i_h] is "h" and childNames[i_t] is "t".
   */
  public static final String[] childNames = {"h", "t", };
  public static final String[] childTypes = {"silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:ProductionStmt", };
  /**
   * Number of local attributes, taken from a count in Init. It sizes every local-attribute table
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionStmtAppend;
  /**
   * Created empty with one entry per local attribute. Nothing in this class stores names into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized-attribute constants in Init. Slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child, indexed by i_h and i_t. Each row is then given a slot for every inherited
   * attribute of the statement type.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // No entries of these rows are set in this class, so every slot stays null here.
    childInheritedAttributes[0] = new Lazy[NProductionStmt.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NProductionStmt.num_inh_attrs];
  }
  /**
   * The local tables that follow are all sized by num_local_attrs. Only their null or false
   * defaults are set in this class.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for both children, one entry per child in index order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the forced NProductionStmt. getChild_h replaces the first
   * with the second.
   */
  private Object child_h;
  private Object child_t;
  /**
   * Shared runtime descriptor returned by getProdleton, used when the node is built by reflection.
   */
  public static final RTTIManager.Prodleton<PproductionStmtAppend> prodleton = new Prodleton();
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Full constructor. The other three overloads fill in a null origin and false for
   * isUniqueInvocation when those are left out.
   */
  public PproductionStmtAppend(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PproductionStmtAppend(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PproductionStmtAppend(boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PproductionStmtAppend(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  /**
   * Demands the stored value and writes the result back into the field. Later calls, and
   * getChildLazy, then see the forced node and do not evaluate it again.
   */
  public final NProductionStmt getChild_h() {
    NProductionStmt result = ((NProductionStmt)(common.Util.demand(child_h)));
    this.child_h = result;
    return result;
  }
  public final NProductionStmt getChild_t() {
    NProductionStmt result = ((NProductionStmt)(common.Util.demand(child_t)));
    this.child_t = result;
    return result;
  }
  @Override
  public final PproductionStmtAppend updateAnnos(final Object[] annos) {
    // Only a node that is not unique may take new annotations. A null array returns this node
    // unchanged. Any other array must be empty, and then an equal non-unique copy that keeps the
    // origin is returned.
    assert !this.isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PproductionStmtAppend(this.origin, this.child_h, this.child_t);
  }
  @Override
  public String getNameOfChild(int childIndex) {
    switch(childIndex) {
      case 0: return "h";
      case 1: return "t";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int childIndex) {
    // Both children are statement nodes, so both may be decorated. An out-of-range index answers
    // false.
    switch(childIndex) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(int childIndex) {
    switch(childIndex) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int childIndex) {
    switch(childIndex) {
      case 0: return this.child_h;
      case 1: return this.child_t;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(int childIndex) {
    // No child has a decoration site in this production, so every index yields null.
    switch(childIndex) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(int index) {
    return this.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return this.localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return this.childInheritedAttributes[index];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new PproductionStmtAppend(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionStmtAppend erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(int index) {
    return this.localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(int index) {
    return this.localDecorable[index];
  }
  @Override
  public Lazy getLocal(int index) {
    return this.localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(int index) {
    return this.localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int arrIndex) {
    return this.occurs_local[arrIndex];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:productionStmtAppend";
  }
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) {
      o =
      new PoriginAndRedexOriginInfo(
        this,
        redex,
        notes,
        true,
        notes,
        OriginsUtil.SET_AT_NEW_OIT);

    } else {
      o =
      new PoriginOriginInfo(
        this,
        true,
        notes,
        OriginsUtil.SET_AT_NEW_OIT);

    }
    return new PproductionStmtAppend((NOriginInfo)o, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
  }
  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo origin) {
    // Unlike duplicate, this keeps the child fields as they stand, so unevaluated children are not
    // forced.
    return new PproductionStmtAppend(origin, isUnique, this.child_h, this.child_t);
  }
  public final TypeRep getType() {
    // Builds a new type representation on each call, naming the statement nonterminal.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionStmtAppend> {
    /**
     * Checks run in order: the result type must unify with the statement type, there must be
     * exactly two child ASTs, and there must be no annotations. Only then are the children
     * reified.
     */
    public PproductionStmtAppend reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String [] annotationNames, final NAST [] annotationASTs) {
      // The two annotation arrays are parallel, so they must have the same length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionStmtAppend AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so annotationNames must equal this empty array.
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      // If the first child fails, its SilverException is wrapped with the child name "h", the
      // count 2 and index 0, so the error shows which child failed.
      try {
        c_h = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        // Same wrapping for the second child, using name "t" and index 1.
        c_t = common.Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "t", 2, 1, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PproductionStmtAppend(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_h, c_t);
    }
    /**
     * Reads the children by position, h from children[0] and t from children[1]. The annotations
     * array is not read, and the node gets a null origin.
     */
    public PproductionStmtAppend constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PproductionStmtAppend(c_h,  c_t);
    }

    /**
     * Fixed at 2, matching the count reify checks and getNumberOfChildren.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * Always 0, matching the empty expected annotation list in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PproductionStmtAppend.occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PproductionStmtAppend.childInheritedAttributes;
    }
    public String getName() {
      return "silver:compiler:definition:core:productionStmtAppend";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:ProductionStmt silver:compiler:definition:core:ProductionStmt)";
    }
  }
  @Override
  public RTTIManager.Prodleton<PproductionStmtAppend> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Takes the origin from originCtx and always builds a non-unique node from children[0] and
     * children[1]. The annotations are ignored.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final String toString() {
      return "silver:compiler:definition:core:productionStmtAppend";
    }
    public final AppTypeRep getType() {
      // Encodes the curried type of a two-argument function, taking two statements and returning a
      // statement.
      return (AppTypeRep)new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
  }
  /**
   * Fills the shared synthesizedAttributes table and must run before any node of this kind is
   * decorated and queried. Plain attributes are assigned directly. Collection attributes get a
   * holder object if their slot is empty, and then have their base equation set.
   */
  static void initProductionAttributeDefinitions() {
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:101:2
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The outer append gets h's text lazily. The newline-plus-t append sits in a Thunk, so
          // t's text is only computed when the outer append demands it.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt),
                     new Thunk<Object>(new Thunk.Evaluable<Object>() {
                       public final Object eval() {
                         return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                    new StringCatter("\n"),
                                    context.childDecoratedSynthesizedLazy(
                                      1,
                                      Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)
                                
                            }, 
                          null);
                     }})
                 
             }, 
           null);
        }
        // Gives the source span of this equation so that errors raised while evaluating it can
        // point back to its definition.
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 101, 2, 101, 47, 3906, 3951);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      };
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:103:2
        synthesizedAttributes[Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // List append that joins h's originRuleDefs and then t's. For example, [r1] from h and
          // [r2, r3] from t give [r1, r2, r3].
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 103, 2, 103, 60, 3955, 4013);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      };
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:104:2
        if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The base value for defs joins h's defs and then t's, keeping statement order. If h
          // defines x and t defines y, the list is [x, y].
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 104, 2, 104, 86, 4016, 4100);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      });
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:104:2
        if(synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The base productionAttributes list is the first child's list followed by the second
          // child's list. Each is read lazily from the decorated child.
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 104, 2, 104, 86, 4016, 4100);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      });
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:104:2
        if(synthesizedAttributes[Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Joins the forwardExpr lists of both children, h's first. If neither child contributes,
          // both lists are empty and the result is empty too.
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 104, 2, 104, 86, 4016, 4100);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      });
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:104:2
        if(synthesizedAttributes[Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Appends t's returnExpr list after h's, so entries keep the order in which the
          // statements appear.
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 104, 2, 104, 86, 4016, 4100);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      });
    
          // ../grammars/silver/compiler/definition/core/ProductionBody.sv:104:2
        if(synthesizedAttributes[Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardProdAttrExprs(Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The base forwardProdAttrExprs list is h's list followed by t's. Both are taken from
          // the decorated children at slots 0 and 1 and joined with the list append.
          return ((NodeFactory)common.Util.<Object>uncheckedCast(
                   new Isilver_core_Semigroup_a0_a1(
                     new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                     context.childDecoratedSynthesizedLazy(
                       0,
                       Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt),
                     context.childDecoratedSynthesizedLazy(
                       1,
                       Init.silver_compiler_definition_core_forwardProdAttrExprs__ON__silver_compiler_definition_core_ProductionStmt)
                 
             }, 
           null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(this.str, 104, 2, 104, 86, 4016, 4100);
        }
        final StringCatter str = new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv");
      });
    
  }
}
