/*
 * Represents a polymorphic type made of a list of bound type variables, a list of contexts and an
 * underlying type, as a tree node whose children start out as lazy values. Each child getter
 * forces its value once and keeps the result in place of the thunk.
 * initProductionAttributeDefinitions registers four synthesized attributes in static tables.
 * boundVars makes fresh type variables from the bound list, and contexts and typerep both read the
 * node's boundVars to freshen the contexts and the type. monoType raises an error. Prodleton
 * rebuilds the node from a reflected AST, checking each child's type, and Factory builds it from a
 * plain children array.
 */
package silver.compiler.definition.type;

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

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconstraintType extends NPolyType  {

  /**
   * These indices follow the order of childNames and of the constructor arguments, so the switches
   * below and the Factory's children array must use the same positions.
   */
  public static final int i_bound = 0;
  public static final int i_contexts = 1;
  public static final int i_ty = 2;
  public static final String[] childNames = { "bound", "contexts", "ty" };
  /**
   * Only the third child has a nonterminal type name; the two list children have null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type" };

  /**
   * The local-attribute count comes from Init, and every per-local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_constraintType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by Init attribute indices and stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 2 gets an inner array in the static block because only ty is decorable; slots 0 and
   * 1 remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPolyType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child has -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the caller passed, possibly a thunk, and the getter
   * replaces it with the demanded value.
   */
  private Object child_bound;
  private Object child_contexts;
  private Object child_ty;

  /**
   * The other three constructors delegate here, supplying a null origin, isUniqueInvocation false,
   * or both.
   */
  public PconstraintType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
    super(origin, isUniqueInvocation);

    this.child_bound = c_bound;
    this.child_contexts = c_contexts;
    this.child_ty = c_ty;

    
  }
  public PconstraintType(final NOriginInfo origin, final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(origin, false, c_bound, c_contexts, c_ty);
  }
  public PconstraintType(final boolean isUniqueInvocation, final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(null, isUniqueInvocation, c_bound, c_contexts, c_ty);
  }
  public PconstraintType(final Object c_bound, final Object c_contexts, final Object c_ty) {
    this(null, c_bound, c_contexts, c_ty);
  }

  public final ConsCell getChild_bound() {
    // Util.demand forces a lazy child. Writing the result back means later calls skip evaluation
    // and getChildLazy returns the forced value from then on. A thunk that yields something other
    // than a ConsCell fails at this cast.
    final ConsCell result = (ConsCell)Util.demand(child_bound);
    child_bound = result;
    return result;
  }

  public final ConsCell getChild_contexts() {
    final ConsCell result = (ConsCell)Util.demand(child_contexts);
    child_contexts = result;
    return result;
  }

  public final NType getChild_ty() {
    final NType result = (NType)Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  /**
   * A null annotation array returns this same node. This production declares no annotations, so
   * only an empty array passes the assert. The copy is built without the uniqueness flag and
   * shares the children unforced.
   */
  public final PconstraintType updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null)
      return this;
    assert (annos.length == 0);

    return new PconstraintType(origin, child_bound, child_contexts, child_ty);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "bound";
      case 1:
        return "contexts";
      case 2:
        return "ty";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child through its getter and caches the result.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_bound();
      case 1:
        return getChild_contexts();
      case 2:
        return getChild_ty();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_bound;
      case 1:
        return child_contexts;
      case 2:
        return child_ty;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index is an Init attribute index. Attributes not registered by
   * initProductionAttributeDefinitions give null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }


  /**
   * bound and contexts are reused as they stand, while ty is replaced by the undecorated form of
   * decorated child 2 taken from the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconstraintType(origin, child_bound, child_contexts, context.<NType>childUndecoratedLazy(2));

  }

  /**
   * evalForward must never run because this reports no forward; it throws an internal error if it
   * is reached.
   */
  public boolean hasForward() {return false;}

  public Node evalForward(final DecoratedNode in) {
    throw new SilverInternalError("Production silver:compiler:definition:type:constraintType erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:type:constraintType";
  }

  @Override
  public NPolyType duplicate(final Node redex, final ConsCell notes) {
    final Object newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconstraintType((NOriginInfo)newOrigin, isUnique, child_bound, child_contexts, this.getChild_ty().duplicate(null, notes));
  }

  @Override
  public NPolyType updateOriginInfo(final NOriginInfo oi) {
    return new PconstraintType(oi, isUnique, child_bound, child_contexts, child_ty);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:PolyType");
  }

  /**
   * This must run before any synthesized attribute of this production is demanded; otherwise
   * getSynthesized returns null for these indices.
   */
  static void initProductionAttributeDefinitions() {
    PconstraintType.synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // boundVars: passes the bound list, unevaluated, to freshTyVars to get a new type variable
        // for each bound one.
        return PfreshTyVars.invoke(
            new common.OriginContext(context.getNode(), null),
            context.childAsIsLazy(0)
    );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(37), Integer.valueOf(1270), Integer.valueOf(1305));
      }
      
    };
    PconstraintType.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // contexts: maps over child 1 with freshenContextWith partially applied at argument
        // positions 1 and 2, which are filled with the bound list and this node's boundVars.
        // Position 0, the context, is left open for map to supply.
        return new Isilver_core_Functor_List().getMember_map().invoke(
            new common.OriginContext(context.getNode(), null),
            new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfreshenContextWith.factory.invokePartial(new int[] {1, 2}, new Object[] {context.childAsIsLazy(0), context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)}); }}),
context.childAsIsLazy(1)}, null
    );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(76), Integer.valueOf(1308), Integer.valueOf(1382));
      }
      
    };
    PconstraintType.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // typerep: freshens the undecorated ty using the bound list and the same boundVars
        // attribute as contexts, so contexts and type are renamed consistently.
        return PfreshenTypeWith.invoke(
            new common.OriginContext(context.getNode(), null),
            Thunk.<NType>transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)),
context.childAsIsLazy(0),
context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType)
    );
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(59), Integer.valueOf(1385), Integer.valueOf(1442));
      }
      
    };
    PconstraintType.synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // monoType: a constraint poly type has no mono form, so demanding this raises an error.
        // The unchecked cast only makes the error call fit the attribute's result slot.
        return Util.uncheckedCast(Perror.invoke(
            new common.OriginContext(context.getNode(), null),
            new StringCatter("Expected a mono type but found a (constraint) poly type!")
    ));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(83), Integer.valueOf(1445), Integer.valueOf(1526));
      }
      
    };
  }


  public static final class Prodleton extends RTTIManager.Prodleton<PconstraintType> {
  
    /**
     * Checks the result type, the child count and the annotation names in that order, then reifies
     * each child against its declared type. Any SilverException from a child is rethrown with the
     * production name, child name, child count and child index.
     */
    public PconstraintType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
      // The requested result type must unify with PolyType, or reification stops before any child
      // is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:constraintType AST.");
      // Exactly three child ASTs are required, one for each of bound, contexts and ty.
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:type:constraintType expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { };
      // The expected annotation list is empty, so any annotation name at all makes this throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:constraintType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_bound = null;
      try {
        // Child 0 is reified as a list of TyVar. The next two children are reified as a list of
        // Context and as a Type.
        c_bound = Reflection.reify(
        rules,
        new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")),
        childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "bound", 3, 0, e);
      }
      Object c_contexts = null;
      try {
        c_contexts = Reflection.reify(
        rules,
        new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")),
        childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "contexts", 3, 1, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(
        rules,
        new BaseTypeRep("silver:compiler:definition:type:Type"),
        childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:constraintType", "ty", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PconstraintType(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_bound, c_contexts, c_ty);
    }
    /**
     * Takes the first three entries of children in order and builds the node with no origin. annos
     * is not read.
     */
    public PconstraintType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_bound = children[counter];
      counter++;
      final Object c_contexts = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new PconstraintType(c_bound, c_contexts, c_ty);
    
    }
    public String getName() {
      return "silver:compiler:definition:type:constraintType";
    }
    public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() {
      return NPolyType.nonterminalton;
    }
    /**
     * Gives the production's signature as text: three argument types followed by PolyType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:PolyType ::= [silver:compiler:definition:type:TyVar] [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  
  }

  /**
   * One shared Prodleton instance serves every node of this production through getProdleton.
   */
  public static final RTTIManager.Prodleton<PconstraintType> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PconstraintType> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NPolyType> {
    public final NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's origin context. The node is built without the
      // uniqueness flag, children must hold at least three entries, and annotations are not read.
      return new PconstraintType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Encodes the curried function type: a three-argument function taking lists of TyVar and
      // Context and a Type, returning PolyType.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
    }
    public final String toString() {
      return "silver:compiler:definition:type:constraintType";
    }
  
  }

  public static final NodeFactory<NPolyType> factory = new Factory();

}
