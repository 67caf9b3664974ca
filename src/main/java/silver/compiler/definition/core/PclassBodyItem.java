/*
 * Represents a class body item made of a name, a "::" token, a type expression and a ";" token. It
 * defines no behaviour of its own and instead forwards to a constraint class body item that has an
 * empty constraint list and a made-up "=>" token. Children are held lazily and each getter
 * replaces its stored field with the demanded value. The decoration sites for the name and the
 * type point into that forward, and the forward wraps this node's decorated children, so both
 * sides share one decoration. The nested Prodleton rebuilds the node from an AST, and Factory
 * builds it from a child array.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NOriginInfo;

public final class PclassBodyItem extends NClassBodyItem {
  /**
   * Child index constants; their positions match childNames, childTypes, childInhContextTypeVars
   * and the switches in getChild and getChildLazy.
   */
  public static final int i_id = 0;
public static final int i__G_2 = 1;
public static final int i_ty = 2;
public static final int i__G_0 = 3;
  public static final String[] childNames = {"id", "_G_2", "ty", "_G_0"};
  /**
   * The null entries mark the two terminal children, and these are exactly the ones
   * isChildDecorable reports as false.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
  /**
   * Every local-attribute table below is sized by this count from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_classBodyItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs and num_inh_attrs are not declared here, so Java resolves them from the
   * supertype.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds one row per child, but the static block fills only the rows for id and ty; the rows for
   * the terminal children stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor was given, which may be deferred, and its
   * getter later overwrites it with the demanded value.
   */
  private Object child_id;
  private Object child__G_2;
  private Object child_ty;
  private Object child__G_0;
  public PclassBodyItem(final NOriginInfo origin, final boolean isUnique, Object c_id, Object c__G_2, Object c_ty, Object c__G_0) {
    super(origin, isUnique);
    this.child_id = c_id;
    this.child__G_2 = c__G_2;
    this.child_ty = c_ty;
    this.child__G_0 = c__G_0;
  }
  /**
   * Leaves isUnique as false.
   */
  public PclassBodyItem(final NOriginInfo origin, Object c_id, Object c__G_2, Object c_ty, Object c__G_0) {
    this(origin, false, c_id, c__G_2, c_ty, c__G_0);
  }
  /**
   * Leaves the origin as null.
   */
  public PclassBodyItem(final boolean isUnique, Object c_id, Object c__G_2, Object c_ty, Object c__G_0) {
    this(null, isUnique, c_id, c__G_2, c_ty, c__G_0);
  }
  /**
   * Leaves the origin null and isUnique false; constructDirect uses this constructor.
   */
  public PclassBodyItem(Object c_id, Object c__G_2, Object c_ty, Object c__G_0) {
    this(null, c_id, c__G_2, c_ty, c__G_0);
  }
  
  /**
   * Demands the child and writes the result back, so a later getChildLazy(0) returns the value
   * rather than the deferred form.
   */
  public final NName getChild_id() {
    NName result = (NName)common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  /**
   * The cast throws ClassCastException if the demanded child is not a TColonColon_t; the other
   * getters work the same way.
   */
  public final TColonColon_t getChild__G_2() {
    TColonColon_t result = (TColonColon_t)common.Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final NTypeExpr getChild_ty() {
    NTypeExpr result = (NTypeExpr)common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Forces the child through its getter; an index outside 0..3 gives null instead of throwing.
   */
  public final Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_id();
    case 1:
      return this.getChild__G_2();
    case 2:
      return this.getChild_ty();
    case 3:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored child without forcing it, which is either the original argument or a value
   * a getter has already cached.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_id;
    case 1:
      return this.child__G_2;
    case 2:
      return this.child_ty;
    case 3:
      return this.child__G_0;
    default:
      return null;
    }
  }

  
  public final boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    default: return false;
    }
  }
  
  /**
   * The name keeps index 0 in the forward, so asking for the site of child 0 gives forward child 0
   * and asking for child 2 gives forward child 4; the terminals at 1 and 3 have no site and return
   * null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
    case 0:
      return (common.DecoratedNode context) -> { return context.forward().childDecorated(0); };
    case 2:
      // in the forward, ty is child 4 (after the constraints and the "=>" arrow)
      return (common.DecoratedNode context) -> { return context.forward().childDecorated(4); };
    default:
      return null;
    }
  }

  
  /**
   * These lookups index the static tables directly, so a key out of range throws
   * ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the undecorated forms of the two nonterminal children and reuses the
   * terminal tokens as stored; isUnique falls back to false through the five-argument constructor.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PclassBodyItem(this.origin, context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
  }
  
  public final boolean hasForward() {
    return true;
  }
  
  /**
   * Builds the forward in child order: the wrapped decorated name, "::" as given, an empty
   * constraint list, a new "=>" token, the wrapped decorated type and ";" as given.
   * duplicateForForwarding then ties the result to this node and to the source position string.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    return new silver.compiler.definition.core.PconstraintClassBodyItem(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // Wraps this node's already decorated name, so the forward does not decorate it again.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
      
    }), context.childAsIsLazy(1), new silver.compiler.definition.type.syntax.PnilConstraint(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // The arrow's location comes from fromMaybe. It uses the parsed origin location of the
        // ambient origin when one exists and falls back to bogusLoc otherwise.
        return new TCtxArrow_t(new common.StringCatter("=>"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          
          public final Object eval() {
            // This is the default, and it is evaluated only when no parsed origin location is
            // found.
            return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
          }
          
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          
        }))));
      }
      
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        // Wraps this node's decorated type in the same way as the name, and it lands at forward
        // index 4.
        return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
      
    }), context.childAsIsLazy(3)).duplicateForForwarding(context.getNode(), "ClassDcl.sv:106:14");
  }
  
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Each of these accessors returns the entry of a static table without checking the key.
   */
  public final boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public final boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public final common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public final common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  /**
   * Has no body, so it adds nothing to the attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }
  
  public final String getName() {
    return "silver:compiler:definition:core:classBodyItem";
  }
  
  /**
   * A non-null redex produces origin info that records both this node and the redex, and otherwise
   * only this node. Nonterminal children are duplicated with a null redex, while the terminal
   * tokens are shared as stored.
   */
  public final NClassBodyItem duplicate(common.Node redex, common.ConsCell cc) {
    final NOriginInfo o;
    if (redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, cc, true, cc, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, cc, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PclassBodyItem(o, this.isUnique, this.getChild_id().duplicate(null, cc), this.child__G_2, this.getChild_ty().duplicate(null, cc), this.child__G_0);
  }
        /**
         * Only the origin changes; the children are passed on as stored, so deferred children stay
         * unforced.
         */
        public final NClassBodyItem updateOriginInfo(NOriginInfo o) {
return new PclassBodyItem(o, this.isUnique, this.child_id, this.child__G_2, this.child_ty, this.child__G_0);
}
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
  }
        public static final class Prodleton extends common.RTTIManager.Prodleton<PclassBodyItem> {

    /**
     * Checks, in this order, that the expected type unifies with ClassBodyItem, that there are
     * exactly 4 child ASTs and that there are no annotations, then reifies the children in order.
     * For example, 3 child ASTs fail with "expected 4 child(ren), but got 3."
     */
    public final PclassBodyItem reify(final silver.core.NAST origAST, final common.ConsCell annotations, final common.TypeRep expectedType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
                  final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
      if(!common.TypeRep.unify(expectedType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:classBodyItem AST.");
            if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:classBodyItem expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];

      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:classBodyItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_id = null;
      Object c__G_2;
      try {
        c_id = (Object) common.Reflection.reify(annotations, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
        c__G_2 = null;
      } catch (common.exceptions.SilverException e) {
        // The failure is rewrapped with the child's name, the child count and the index 0, so the
        // trace shows which child failed to reify.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "id", 4, 0, e);
      }
      Object c_ty;
      try {
        c__G_2 = (Object) common.Reflection.reify(annotations, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
        c_ty = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "_G_2", 4, 1, e);
      }
      Object c__G_0;
      try {
        c_ty = (Object) common.Reflection.reify(annotations, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
        c__G_0 = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "ty", 4, 2, e);
      }
      try {
        c__G_0 = (Object) common.Reflection.reify(annotations, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:classBodyItem", "_G_0", 4, 3, e);
      }

      // The origin records the source AST and marks the node as built by reification.
      return new PclassBodyItem(
        new silver.core.PoriginOriginInfo(origAST, true, annotations, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_id,
        c__G_2,
        c_ty,
        c__G_0
      );
    }
/**
 * Takes the four children from the array in order and ignores annotations; the origin is null and
 * isUnique is false.
 */
public PclassBodyItem constructDirect(final Object[] children, final Object[] annotations) {
int counter = 0;
Object c_id = children[counter];
counter++;
Object c__G_2 = children[counter];
counter++;
Object c_ty = children[counter];
counter++;
Object c__G_0 = children[counter];
counter++;
 counter = 0;
return new PclassBodyItem(c_id, c__G_2, c_ty, c__G_0);
}
public final String getName() {
return "silver:compiler:definition:core:classBodyItem";
}
public final common.RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
return NClassBodyItem.nonterminalton;
}
public final String getTypeUnparse() {
// Gives the production's signature: the result type, then the four child types in order.
return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
}
public final int getChildCount() {
return 4;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return NClassBodyItem.occurs_inh;
}
public final String[] getChildNames() {
return PclassBodyItem.childNames;
}
public final String[] getChildTypes() {
return PclassBodyItem.childTypes;
}
public final common.Lazy[][] getChildInheritedAttributes() {
return PclassBodyItem.childInheritedAttributes;
}
      }
  public final common.RTTIManager.Prodleton<PclassBodyItem> getProdleton() {
    return prodleton;
  }
  static {
    {
      // Sizes the inherited-attribute rows for the two nonterminal children by the
      // inherited-attribute count of each one's own type.
      childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    }
    {
      childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    }
    
  }
  public static final common.RTTIManager.Prodleton<PclassBodyItem> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<NClassBodyItem> {
    
    /**
     * Maps children[0..3] straight onto id, "::", ty and ";", takes the origin from the calling
     * context and sets isUnique to false.
     */
    public final NClassBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    
    public final String toString() {
      return "silver:compiler:definition:core:classBodyItem";
    }
    
    public final common.AppTypeRep getType() {
      // Applies a four-parameter function type to each child type in order and then to the
      // ClassBodyItem result type, matching the signature string in getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
    }
    
  }
  public static final common.NodeFactory<NClassBodyItem> factory = new Factory();
}
