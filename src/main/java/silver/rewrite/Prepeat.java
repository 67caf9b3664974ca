/*
 * Implements the rewrite strategy `repeat`, a node with one Strategy child. The child is stored
 * unevaluated and forced on first access. Attribute definitions live in static Lazy tables that
 * every instance shares; the static block and initProductionAttributeDefinitions fill them. The
 * only attribute defined here is pp, which prints "repeat(" followed by the child's pp and ")".
 * hasForward reports true, and evalForward builds try(sequence(s, repeat(s))) from the decorated
 * child. The nested Factory builds instances from argument arrays, and the Prodleton rebuilds them
 * from ASTs after checking the type, the child count and the annotations.
 */
package silver.rewrite;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;

public final class Prepeat extends NStrategy {
  // Index of child s
  public final static int i_s = 0;
  /**
   * One type name per child, in child index order; the Prodleton's getChildTypes returns this
   * array.
   */
  public final static String[] childTypes = {"silver:rewrite:Strategy"};
  // Local Attributes:
  public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_repeat;
  /**
   * Local attribute names, indexed by local key, as read by getNameOfLocalAttr.
   */
  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NStrategy's synthesized attribute indices; only the pp slot is assigned, in
   * initProductionAttributeDefinitions, and every other slot stays null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block with one slot per NStrategy
   * inherited attribute.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single entry of -1 for the single child.
   */
  public final static int[] childInhContextTypeVars = {-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Holds either the finished child node or a value that Util.demand still has to force.
   */
  private Object child_s;
  public final NStrategy getChild_s() {
    // The forced result overwrites the field, so later calls skip the forcing, and getChildLazy
    // then returns the node itself.
    NStrategy result = (NStrategy) Util.demand(child_s);
    child_s = result;
    return result;
  }
 
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_s();
      // Any index other than 0 yields null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_s;
      default: return null;
    }
  }

  public Lazy getChildDecSite(int index) {
    switch (index) {
      // No child has a decoration site, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
    public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  public Node evalUndecorate(DecoratedNode context) {
    // Keeps this node's origin and takes child 0 in its undecorated, lazy form.
    return new Prepeat(origin, context.childUndecoratedLazy(0));
  }
  
  
  @Override
  public boolean hasForward() {
    return true;
  }

  // repeat(s) forwards to try(sequence(s, repeat(s)))
  public Node evalForward(DecoratedNode context) {
    return (Node)
    new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
    new Psequence(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
    common.Thunk.<silver.rewrite.NStrategy>transformUndecorate(context.childDecoratedLazy(0)), 
    new Prepeat(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
    common.Thunk.<silver.rewrite.NStrategy>transformUndecorate(context.childDecoratedLazy(0))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 182, 14, 182, 33, 4461, 4480)");
  }


  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
    public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:rewrite:repeat";
  }

  @Override
  public NStrategy duplicate(final Node redex, final common.ConsCell newOriginNotes) {
    final NOriginInfo oi;
    // When a redex is given, the origin records both this node and the redex; otherwise it records
    // only this node.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, newOriginNotes, true, newOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, newOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated with a null redex, so only the root copy records the redex.
    // getChild_s forces the child first.
    return new Prepeat(oi, getChild_s().duplicate(null, newOriginNotes));
  }
  
  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    // Reuses child_s in whatever form it has, without forcing it.
    return new Prepeat(oi, child_s);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public Prepeat(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    this.child_s = c_s;
  }
  
  public Prepeat(final NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }

  public Prepeat(final boolean isUniqueInvocation, final Object c_s) {
    this(null, isUniqueInvocation, c_s);
  }

  public Prepeat(final Object c_s) {
    this(null, c_s);
  }
  public static final class Factory extends NodeFactory<NStrategy> {
@Override
public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotUsed_annotations) {
// children[0] is stored as given, so it may still be unforced.
return new Prepeat(originCtx.makeNewConstructionOrigin(true), children[0]);
}

@Override
public final common.AppTypeRep getType() {
// Describes a one-argument function from Strategy to Strategy.
return 
new common.AppTypeRep(new common.AppTypeRep(
new common.FunctionTypeRep(1, new String[0]), 
new common.BaseTypeRep("silver:rewrite:Strategy")), 
new common.BaseTypeRep("silver:rewrite:Strategy"));
}

@Override
public final String toString() {
return "silver:rewrite:repeat";
}

}
  public static final NodeFactory<NStrategy> factory;

  static void initProductionAttributeDefinitions() {
  // The child's pp comes from the Show instance's pp member, invoked on the decorated child 0
  // inside a Thunk, so it is computed only when demanded. For a child that prints "id", the result
  // is cat(cat(text("repeat("), "id"), text(")")), which renders as "repeat(id)".
  Prepeat.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("repeat(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0)}, null);
}
})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
}
};

  }

  public static final RTTIManager.Prodleton<Prepeat> prodleton;

    static {
    // Allocates the inherited attribute row for child 0 before any instance can look it up.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
    }

  public static final class Prodleton extends RTTIManager.Prodleton<Prepeat> {

  @Override
  public Prepeat reify(final NAST original, final common.ConsCell rules, final common.TypeRep _reifiedType, final NAST[] _children, final String[] annoNames, final NAST[] annoASTs) {
      // Checked only when Java assertions are enabled.
      assert(annoNames.length == annoASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // A type that cannot unify with Strategy raises a SilverError naming both types.
      if (!TypeRep.unify(_reifiedType, givenType)) {
        throw new SilverError("reify is constructing " + _reifiedType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:repeat AST.");
      }
      
        // Exactly one child AST is accepted; any other count throws.
        if(_children.length != 1) {
    	throw new SilverError("Production silver:rewrite:repeat expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(_children.length) + ".");
      }

      final String[] expected_annoNames = new String[] {};
      // Only an empty annotation name list matches.
      if (!Arrays.equals(annoNames, expected_annoNames)) {
      	throw new SilverError("Production silver:rewrite:repeat expected " + Util.namesToString(expected_annoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      Object c_s = null;
try {
// The child is reified as a Strategy using the same rules. A failure is wrapped with the
// production name, child name "s", child count 1 and index 0.
c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), _children[Prepeat.i_s]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:rewrite:repeat", "s", 1, Prepeat.i_s, e);
}
      
      // The origin points at the source AST and rules and is marked as set by reification.
      return new Prepeat(new PoriginOriginInfo(original, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }
    
  
  @Override
  public Prepeat constructDirect(final Object[] _children, final Object[] _annotations) {
    int _count_children = 0;
    // Reads only slot 0; the annotations argument is ignored.
    final Object c_s = _children[_count_children++];
    _count_children = 0;
    
    return new Prepeat(c_s);
  }


public String getName() {
// Returns the factory's toString, "silver:rewrite:repeat".
return Prepeat.factory.toString();
}


public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
return NStrategy.nonterminalton;
}

    
public String getTypeUnparse() {
// Signature text: a Strategy built from one Strategy child named s.
return "top::Strategy ::= s::Strategy ";
}

    
public int getChildCount() {
return 1;
}

 public int getAnnoCount() {
return 0;
}

      public String[] getOccursInh() {
        return Prepeat.occurs_inh;
      }

public String[] getChildTypes() {
return Prepeat.childTypes;
}

      public Lazy[][] getChildInheritedAttributes() {
        return Prepeat.childInheritedAttributes;
      }

}

  @Override
  public RTTIManager.Prodleton<Prepeat> getProdleton() {
    return prodleton;
  }
}
