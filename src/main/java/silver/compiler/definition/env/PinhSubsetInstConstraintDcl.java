/*
 * Describes one instance-declaration entry of the environment, a tree node with two Type children
 * (i1, i2), a list of type variables (tvs) and two annotations, sourceGrammar and sourceLocation.
 * Children are held as possibly lazy objects and are forced and cached by their getters on first
 * use. The per-production tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must run before getSynthesized returns anything but null.
 * There, fullName, typeScheme and typerep2 are defined from i1 and i2. Prodleton rebuilds a node
 * from an AST by reflection after checking its type, child count and annotation names; Factory and
 * constructDirect build one straight from arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Tracked;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Its synthesized attributes are read through static Lazy tables indexed by attribute number, not
 * through per-instance fields, so every node of this production shares one set of definitions.
 */
public final class PinhSubsetInstConstraintDcl extends NInstDclInfo {

  /**
   * Child indices used by every switch below and by the Lazy definitions; childNames and
   * childTypes list the children in this same order.
   */
  public static final int i_i1 = 0;
  public static final int i_i2 = 1;
  public static final int i_tvs = 2;
  public static final String[] childNames = {"i1", "i2", "tvs"};
  /**
   * Only the two Type children have a nonterminal type name here; the tvs entry is null.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:Type",
        "silver:compiler:definition:type:Type", null};
  /**
   * Every local-attribute table below is sized by this count, so all of them share the same key
   * range, 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSubsetInstConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of InstDclInfo; initProductionAttributeDefinitions fills
   * three of them and any other slot stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One row per child; rows for i1 and i2 are allocated in the static block below, while the tvs
   * row stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the decorable children i1 and i2 carry inherited attributes.
    childInheritedAttributes[i_i1] = new common.Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_i2] = new common.Lazy[NType.num_inh_attrs];
  }

  /**
   * Children are stored exactly as passed and may be thunks; they are forced only when a getter is
   * called, and the annotations go to the superclass.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final boolean isUnique, final Object child_i1, final Object child_i2, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUnique, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

    this.child_i1 = child_i1;
    this.child_i2 = child_i2;
    this.child_tvs = child_tvs;
  }

  /**
   * Delegates with isUnique set to false.
   */
  public PinhSubsetInstConstraintDcl(final NOriginInfo origin, final Object child_i1, final Object child_i2, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, child_i1, child_i2, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Delegates with a null origin.
   */
  public PinhSubsetInstConstraintDcl(final boolean isUnique, final Object child_i1, final Object child_i2, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, isUnique, child_i1, child_i2, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Delegates with a null origin and isUnique false.
   */
  public PinhSubsetInstConstraintDcl(final Object child_i1, final Object child_i2, final Object child_tvs, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null, child_i1, child_i2, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  private Object child_i1;
  public final NType getChild_i1() {
    // demand forces a lazy value; writing the result back means a later call skips the forcing,
    // and the cast throws ClassCastException if the forced value is not an NType.
    NType result = (NType) common.Util.demand(child_i1);
    child_i1 = result;
    return result;
  }

  private Object child_i2;
  public final NType getChild_i2() {
    NType result = (NType) common.Util.demand(child_i2);
    child_i2 = result;
    return result;
  }

  private Object child_tvs;
  /**
   * Same force-and-cache step as the other getters, but the tvs value must be a ConsCell.
   */
  public final ConsCell getChild_tvs() {
    ConsCell result = (ConsCell) common.Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  @Override
  public final PinhSubsetInstConstraintDcl updateAnnos(final Object [] newAnnos) {
    // Only a node that is not unique may be copied with new annotations; with assertions off this
    // check does nothing.
    assert !this.isUnique;
    if (newAnnos == null)
      return this;

    assert newAnnos.length == 2;

    // Each non-null entry replaces its annotation and a null entry keeps the current one, so
    // {null, loc} keeps sourceGrammar and swaps in loc; the child objects are passed by reference
    // into a non-unique node.
    return new PinhSubsetInstConstraintDcl(child_i1, child_i2, child_tvs, newAnnos[0] != null ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_i1: return "i1";
      case i_i2: return "i2";
      case i_tvs: return "tvs";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_i1: return true;
      case i_i2: return true;
      case i_tvs: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_i1: return this.getChild_i1();
      case i_i2: return this.getChild_i2();
      case i_tvs: return this.getChild_tvs();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_i1: return this.child_i1;
      case i_i2: return this.child_i2;
      case i_tvs: return this.child_tvs;
      default: return null;
    }
  }

  /**
   * Returns null for every index, as no child here has a decoration site.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of i1 and i2 taken from the decorated context,
    // reusing tvs and both annotations as stored.
    return new PinhSubsetInstConstraintDcl(context.childUndecoratedLazy(i_i1), context.childUndecoratedLazy(i_i2), child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so this is only reached if a caller ignores that; it then fails with
   * an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:definition:env:inhSubsetInstConstraintDcl" + " erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:definition:env:inhSubsetInstConstraintDcl"; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }

  /**
   * Must run before any attribute of this production is demanded; each entry also reports its
   * location in the grammar source through getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        // fullName is the constant string "subset" for every node of this production.
        return new StringCatter("subset");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(567), Integer.valueOf(2), Integer.valueOf(567), Integer.valueOf(26), Integer.valueOf(17345), Integer.valueOf(17369));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        // typeScheme wraps i1 in a monoType; transformUndecorate gives an undecorated form of the
        // decorated i1 child, with an origin that points at this node.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_i1), new OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(569), Integer.valueOf(2), Integer.valueOf(569), Integer.valueOf(33), Integer.valueOf(17375), Integer.valueOf(17406));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        // typerep2 is a copy of the undecorated i2 made with duplicate, so the returned Type
        // carries an origin pointing at this node rather than the one i2 had.
        return (NType) ((Tracked) context.childDecorated(i_i2).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(570), Integer.valueOf(2), Integer.valueOf(570), Integer.valueOf(21), Integer.valueOf(17409), Integer.valueOf(17428));
      }
    };
  }
  /**
   * Reflection entry point used to rebuild this production from an AST or from raw arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> {

    @Override
    public PinhSubsetInstConstraintDcl reify(final NAST rhs, final ConsCell lexicalContext, final TypeRep expected, final NAST[] children, final String[] annotationNames, final NAST[] annotationNodes) {
      assert annotationNames.length == annotationNodes.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
   final int ia_silver_compiler_definition_env_sourceLocation = 1;

      // Ensure that the type we are constructing (the LHS of this production)
      // is equivalent to the type we expect.
      final TypeRep given = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // The expected type is unified with InstDclInfo before any child is looked at, so a mismatch
      // fails before any reification work.
      if (!TypeRep.unify(expected, given)) {
        throw new SilverError("reify is constructing " + expected.toString() + ", but found " + given.toString() + " production silver:compiler:definition:env:inhSubsetInstConstraintDcl AST.");
      }

      // Ensure that the correct number of children and annotations were given.
      if (children.length != 3) {
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected 3 child(ren), but got " + children.length + ".");
      }
   final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      
// Arrays.equals compares element by element, so the two names must appear in exactly this order;
// the same names given in swapped order are rejected.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:inhSubsetInstConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
// Each child is reified against its declared type, and a failure is rethrown with the production
// name, child name, child count 3 and the child's index, here 0.
Object child_i1;
   try {
        child_i1 = common.Reflection.reify(lexicalContext, new BaseTypeRep("silver:compiler:definition:type:Type"), children[0]);
      } catch (SilverException __cre) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "i1", 3, 0, __cre);
      }
   final Object child_i2;
   try {
        child_i2 = common.Reflection.reify(lexicalContext, new BaseTypeRep("silver:compiler:definition:type:Type"), children[1]);
      } catch (SilverException __cre) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "i2", 3, 1, __cre);
      }
   final Object child_tvs;
   try {
        // tvs must reify as a list of TyVar values.
        child_tvs = common.Reflection.reify(lexicalContext, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), children[2]);
      } catch (SilverException __cre) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "tvs", 3, 2, __cre);
      }
      
Object anno_silver_compiler_definition_env_sourceGrammar;
      try {
        // Index 0 is sure to hold sourceGrammar because the name check above passed.
        anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(lexicalContext, new BaseTypeRep("String"), annotationNodes[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
       final Object anno_silver_compiler_definition_env_sourceLocation;
      try {
        anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(lexicalContext, new BaseTypeRep("silver:core:Location"), annotationNodes[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:inhSubsetInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      

      // The result is built with the non-unique constructor and a null origin.
      return new PinhSubsetInstConstraintDcl(child_i1, child_i2, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
      
}

@Override
public PinhSubsetInstConstraintDcl constructDirect(final Object[] children, final Object[] annotations) {
	int ic = 0;
final Object child_i1 = children[ic];
	ic++;
final Object child_i2 = children[ic];
	ic++;
final Object child_tvs = children[ic];
	ic++;
	ic = 0;
	
final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[ic];
	ic++;
final Object anno_silver_compiler_definition_env_sourceLocation = annotations[ic];
	ic++;
	return new PinhSubsetInstConstraintDcl(child_i1, child_i2, child_tvs, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

}


    public String getName() {
      return "silver:compiler:definition:env:inhSubsetInstConstraintDcl";
    }

	public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
		return NInstDclInfo.nonterminalton;
	}

	public String getTypeUnparse() {
		// Printable form of the production's signature: result type, the three child types, then
		// the named annotations with their types.
		return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
	}


	/**
	 * These counts must agree with the children and annotations handled in reify and
	 * constructDirect.
	 */
	public int getChildCount() { return 3; }
	public int getAnnoCount() { return 2; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }
  @Override
  public RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PinhSubsetInstConstraintDcl> prodleton = new Prodleton();

  public static final NodeFactory<NInstDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NInstDclInfo> {

    @Override
    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from positions 0 to 2 of children and 0 to 1 of annotations, in
      // the same order as childNames and the annotation list.
      return new PinhSubsetInstConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function of three children with annotations sourceGrammar and
      // sourceLocation is applied in turn to Type, Type, a list of TyVar, String and Location, and
      // last to its result type InstDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:env:inhSubsetInstConstraintDcl"; }

  }
}
