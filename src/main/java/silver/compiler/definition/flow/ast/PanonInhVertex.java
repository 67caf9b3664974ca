/*
 * Defines the anonInhVertex flow vertex, a FlowVertex with two string children, fName and
 * attrName. It has no attribute equations of its own. anonInhEq's flowEdges equation builds one of
 * these from its fName and attr children and pairs it with each dependency. Children are stored
 * possibly unevaluated, and the typed getters force and cache them. Prodleton reifies an instance
 * from an AST after checking type, arity and annotations, and Factory builds one from a
 * two-element argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PanonInhVertex extends NFlowVertex {
  public static final int i_fName = 0;
  public static final int i_attrName = 1;

  /**
   * Order must match i_fName and i_attrName and the indices used by getChild, reify and
   * constructDirect.
   */
  public static final String[] childNames = {"fName", "attrName"};
  public static final String[] childTypes = {null, null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonInhVertex;
  public static final String[] occurs_local =
        new String[num_local_attrs];
  /**
   * Shared by all instances; since initProductionAttributeDefinitions adds nothing, every slot
   * stays null unless filled from elsewhere.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field holds a possibly unevaluated value until its getter forces it and writes the result
   * back.
   */
  private Object child_fName;
  private Object child_attrName;

  /**
   * Only the two children are kept; origin and $isUnique are not stored. The other overloads
   * default origin to null and $isUnique to false.
   */
  public PanonInhVertex(final NOriginInfo origin,boolean $isUnique,final Object c_fName,final Object c_attrName) {
    super();
    this.child_fName = c_fName;
    this.child_attrName = c_attrName;
    
  }

  public PanonInhVertex(final NOriginInfo origin, Object c_fName, Object c_attrName) {
    this(origin,false, c_fName, c_attrName);
  }
  public PanonInhVertex(final boolean $isUnique, Object c_fName, Object c_attrName) {
    this(null,$isUnique, c_fName, c_attrName);
  }
  public PanonInhVertex(Object c_fName, Object c_attrName) {
    this(null, c_fName, c_attrName);
  }

  /**
   * Forces the child once and caches it in the field; a non-string value fails the StringCatter
   * cast.
   */
  public final StringCatter getChild_fName() {
    final StringCatter tmp = (StringCatter) Util.demand(child_fName);
    child_fName = tmp;
  
    return tmp;
  }

  public final StringCatter getChild_attrName() {
    final StringCatter tmp = (StringCatter) Util.demand(child_attrName);
    child_attrName = tmp;
  
    return tmp;
  }

  

  /**
   * Both children, and any other index, report not decorable.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
        case 0 : return false;
      case 1 : return false;
      default: return false;
    }
  }

  /**
   * Forces through the typed getters; an index outside 0 or 1 returns null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fName();
      case 1: return getChild_attrName();
      default: return null;
    }
  }

  /**
   * Returns the stored object unforced, which may still be a thunk if getChild has not run for
   * that index.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_fName;
      case 1: return child_attrName;
      default: return null;
    }
  }

  /**
   * An empty switch, so null is returned for every index.
   */
  @Override
  public Lazy getChildDecSite(int i) {
    switch(i) {
      }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The shared static tables are indexed directly, so a bad index throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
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
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:anonInhVertex";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
  } 

  /**
   * Intentionally adds no equations, so this production contributes nothing to the synthesized
   * tables.
   */
  static void initProductionAttributeDefinitions() {
    
    
  }

  public static final RTTIManager.Prodleton<PanonInhVertex> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PanonInhVertex> {
    public Prodleton() {}
    @Override
    public PanonInhVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Type, arity and annotation checks mirror anonInhEq but expect FlowVertex and two children,
      // for example "expected 2 child(ren), but got 3.".
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonInhVertex AST.");
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhVertex expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:anonInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fName = null;
      Object c_attrName = null;
      
      // Both children are reified as String; a failure is rethrown as ChildReifyTraceException
      // naming the child and its index out of 2.
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhVertex", "fName", 2, 0, e);
      }
      try {
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonInhVertex", "attrName", 2, 1, e);
      }
      return new PanonInhVertex(c_fName, c_attrName);
    }

  @Override
  public PanonInhVertex constructDirect(final Object[] args, final Object[] annoArgs) {
      // Reads args[0] and args[1] positionally and ignores annoArgs; a shorter array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_fName = args[counter];
      counter++;
      final Object c_attrName = args[counter];
      counter++;
      counter = 0;
      return new PanonInhVertex(c_fName, c_attrName);
    }
    
      public String getName() { return "silver:compiler:definition:flow:ast:anonInhVertex"; }
    
      public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PanonInhVertex> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFlowVertex> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowVertex> {
    public Factory() {}

    @Override
    public final NFlowVertex invoke(final OriginContext originCtx, final Object[] args, final Object[] annoArgs) {
      // Ignores originCtx and annoArgs and builds the vertex with $isUnique false.
      return new PanonInhVertex(false, args[0], args[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type String -> String -> FlowVertex, with one AppTypeRep per parameter around
      // a 2-argument FunctionTypeRep.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:ast:anonInhVertex";
    }
  }
}
