/*
 * Represents a RandomGen built from a mapping function and a source RandomGen, as a production
 * with two children and no forward. The node holds its children lazily. getType recovers the
 * node's concrete type by unifying the children's runtime types with fresh variables. The
 * Prodleton rebuilds the node either from an AST (reify), after checking result type, child count
 * and annotations, or from a plain child array (constructDirect). The Factory creates the node
 * straight from a child array so the production can be used as a function value, and
 * initProductionAttributeDefinitions registers no equations.
 */
package silver.core;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PmapRandomGen extends NRandomGen {
  public static final int i__G_1 = 0;
  public static final int i__G_0 = 1;
  /**
   * One null entry per child, in index order, returned unchanged by the Prodleton's getChildTypes.
   */
  public static final String[] childTypes = new String[]{null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mapRandomGen;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only child 1, the source generator, gets an inherited-attribute array sized to NRandomGen's
    // inherited count; the function child's entry stays null.
    childInheritedAttributes[1] = new Lazy[NRandomGen.num_inh_attrs]; 
  }

  private Object /* NodeFactory<? extends Object> */ child__G_1;
  private Object /* NRandomGen */ child__G_0;

  public PmapRandomGen(final NOriginInfo origin, final Object c__G_1, final Object c__G_0) {
    super();
    this.child__G_1 = c__G_1;

    this.child__G_0 = c__G_0;
  }

  /**
   * Delegates to the three-argument constructor with a null origin.
   */
  public PmapRandomGen(final Object c__G_1, final Object c__G_0) {
    this(null, c__G_1, c__G_0);
  }

  public final NodeFactory<? extends Object> getChild__G_1() {
    child__G_1 = Util.demand(child__G_1);
    return (NodeFactory<? extends Object>) child__G_1;
  }

  public final NRandomGen getChild__G_0() {
    child__G_0 = Util.demand(child__G_0);
    return (NRandomGen) child__G_0;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1:
      return getChild__G_1();
    case i__G_0:
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_1:
      return child__G_1;
    case i__G_0:
      return child__G_0;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:core:mapRandomGen erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
  	return forwardInheritedAttributes;
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:core:mapRandomGen";
  }

  /**
   * Demands both children to read their runtime types, so calling getType forces any unevaluated
   * child.
   */
  public final TypeRep getType() {
    final VarTypeRep tv_6aca80 = new VarTypeRep();
    final VarTypeRep tv_caddcc = new VarTypeRep();
  
    try {
      // Unifying the function child first binds both variables. For example, a function of type
      // (String ::= Integer) sets the input variable to Integer and the output variable to String.
      if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_6aca80), tv_caddcc), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:core:mapRandomGen'", e);
    }
    try {
      // The source generator must then agree with the input variable, which is RandomGen<Integer>
      // in the example above. A failed unification throws SilverInternalError, and any
      // SilverException raised during the check is wrapped with the child's name.
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_6aca80), Reflection.getType(getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:mapRandomGen'", e);
    }
    // The result uses the output variable, so the example yields RandomGen<String>.
    return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_caddcc);
  }

  /**
   * Empty: this production registers no attribute equations of its own.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PmapRandomGen> {

    @Override
    public PmapRandomGen reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      VarTypeRep srcType_caddcc = new VarTypeRep();
      VarTypeRep srcType_6aca80 = new VarTypeRep();
      TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), srcType_caddcc);
    
      // Binding the output variable here means, for instance, that a requested RandomGen<String>
      // makes child 0 be reified as a function returning String.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:mapRandomGen AST.");
      }
    
      // Exactly two child ASTs are accepted.
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:core:mapRandomGen expected 2 child(ren), but got " + childASTs.length + ".");
      }
    
      String[] expectedAnnotationNames = new String[]{};
      // The production takes no annotations, so only an empty name array passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:mapRandomGen expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    
      Object c__G_1;
      try {
        // Child 0 is reified as a one-argument function, which can bind the input variable that
        // child 1's expected type reuses. Failures report the child name, the child count 2 and
        // index 0.
        c__G_1 = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), srcType_6aca80), srcType_caddcc), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:core:mapRandomGen", "_G_1", 2, 0, e);
      }
      Object c__G_0;
      try {
        // Child 1 must be a RandomGen over the input variable; a failure reports index 1.
        c__G_0 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), srcType_6aca80), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:core:mapRandomGen", "_G_0", 2, 1, e);
      }
      return new PmapRandomGen(c__G_1, c__G_0);
    }

    @Override
    public PmapRandomGen constructDirect(final Object[] children, final Object[] annotations) {
      // Takes children positionally, function first and source generator second, matching i__G_1
      // and i__G_0. The annotations array is not read.
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c__G_0 = children[counter];
      counter++;
      counter = 0;
      return new PmapRandomGen(
        c__G_1,
        c__G_0
      );
    }

    @Override
    public String getName() {
      return "silver:core:mapRandomGen";
    }

    @Override
    public RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() {
      return NRandomGen.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text matching the types checked in reify and getType.
      return "top::RandomGen<b> ::= (b ::= a) RandomGen<a> ";
    }

    @Override
    public int getChildCount() {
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
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<PmapRandomGen> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PmapRandomGen> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NRandomGen> {

    @Override
    public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node directly from the first two array entries. Nothing is decorated or
      // evaluated here, and the origin context and annotations are not read.
      return new PmapRandomGen(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep tv_6aca80 = new VarTypeRep();
      VarTypeRep tv_caddcc = new VarTypeRep();
    
      // Two-argument function type: a function from a to b plus RandomGen<a>, yielding
      // RandomGen<b>, with fresh variables on each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_6aca80), tv_caddcc)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_6aca80)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), tv_caddcc));
    }

    @Override
    public final String toString() {
      return "silver:core:mapRandomGen";
    }
  }
  public static final NodeFactory<NRandomGen> factory = new Factory();

}
