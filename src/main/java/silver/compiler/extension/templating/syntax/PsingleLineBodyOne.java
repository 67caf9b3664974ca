package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsingleLineBodyOne extends NSingleLineTemplateStringBody {
  /**
   * The index of h, matching position 0 in childNames, childTypes and the switch statements below.
   */
  public static final int i_h = 0;
  public static final String childNames[] = {
    "h"
  };
  public static final String childTypes[] = {
    "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"
  };
  /**
   * Every local-attribute array in this class takes this count as its length, so the same local
   * key indexes all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyOne;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineTemplateStringBody.num_syn_attrs];
  /**
   * The outer length is 1 because there is one child; the static block sizes the inner array.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateStringBody.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, so its length has to stay equal to the child count of 1.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
      // Child h is an item, so its slot is sized by the inherited-attribute count of the item
      // nonterminal, not by that of the body nonterminal.
      childInheritedAttributes[0] = new Lazy[NSingleLineTemplateStringBodyItem.num_inh_attrs];
  }


  /**
   * May hold a value that has not yet been demanded; getChild_h replaces it with the demanded
   * node, and getChildLazy returns it unchanged.
   */
  private Object child_h;

  /**
   * Empty, so this class adds nothing to the static attribute tables after they are allocated.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsingleLineBodyOne> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineBodyOne> {
    /**
     * Rebuilds the node from an AST in a fixed order: unify the type, check that there is exactly
     * 1 child, check that there are no annotations, then reify h as an item. For example, an AST
     * with 2 children fails the arity check before anything is reified.
     */
    @Override
    public final PsingleLineBodyOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);

        // Check the result type of the AST, in case there are type variables to bind/use.
        {
          TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
          // The given type has no variables, so unification succeeds only if resultType is, or can
          // be bound to, the body type.
          if (!TypeRep.unify(resultType, givenType))
            throw new SilverError("reify is constructing " + resultType.toString() +
               ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineBodyOne AST.");
        }

        // Reify all the children
        if (childASTs.length != 1)
          throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne expected 1 child(ren), but got " + childASTs.length + ".");

        // Reify and lookup annotations, if present. (There are none.)
        {
          String[] expectedAnnotationNames = {
          };

          // Any non-empty list of names differs from the empty expected array and throws; an empty
          // list passes.
          if (!Arrays.equals(annotationNames, expectedAnnotationNames))
            throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

        Object rc_h = null;
        try {
          rc_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"), childASTs[0]);
        } catch (SilverException e) {
          // Reports the production, the child name h, the child count 1 and the failing index 0,
          // so the trace shows where reification broke.
          throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyOne", "h", 1, 0, e);
        }

        // Create the object
        final PsingleLineBodyOne result =
          new PsingleLineBodyOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), rc_h);

        return result;
    }

    /**
     * Takes h from children[0] without checking the length and never reads annotations; the node
     * gets a null origin and is not unique.
     */
    @Override
    public final PsingleLineBodyOne constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object rc_h = children[counter];
      counter++;

      counter = 0;
      return new PsingleLineBodyOne(rc_h);
    }

    public final String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
    }
    public final RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> getNonterminalton() {
      return NSingleLineTemplateStringBody.nonterminalton;
    }
    /**
     * Renders the signature as a body built from one item.
     */
    public final String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody ::= silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem)";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  };

  @Override
  public final RTTIManager.Prodleton<PsingleLineBodyOne> getProdleton() {
    return prodleton;
  }

   /**
    * The cast throws if the demanded value is not an item; writing the value back means later
    * calls skip the demand.
    */
   public final NSingleLineTemplateStringBodyItem getChild_h() {
      final NSingleLineTemplateStringBodyItem undecorated = (NSingleLineTemplateStringBodyItem)Util.demand(child_h);
      child_h = undecorated;
      return undecorated;
   }

  /**
   * A non-null redex gives an origin that records both this node and the redex; the child is
   * duplicated with a null redex, so only the top node carries the redex, and isUnique is kept.
   */
  @Override
  public final NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell forwardTree) {
    return new PsingleLineBodyOne(redex != null ? new PoriginAndRedexOriginInfo(this, redex, forwardTree, true, forwardTree, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardTree, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_h().duplicate(null, forwardTree));
  }

  /**
   * Builds a new node with the same raw child, so a child that has not been demanded is not forced
   * here.
   */
  @Override
  public final NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo newInfo) {
    return new PsingleLineBodyOne(newInfo, isUnique, child_h);
  }

  public static final NodeFactory<NSingleLineTemplateStringBody> factory = new Factory();
  /**
   * Reads the child from position 0 only; every node made here starts with a context-built origin
   * and is not unique.
   */
  public static final class Factory extends NodeFactory<NSingleLineTemplateStringBody> {
    public final NSingleLineTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsingleLineBodyOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    /**
     * A one-argument function type applied to the item type, whose result is the body type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"));
    }
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
    }
  }

  /**
   * Main constructor; each of the other three reaches it with a null origin, a false unique flag,
   * or both.
   */
  public PsingleLineBodyOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h) {
    super(origin, isUniqueInvocation);
    this.child_h = h;
  }
  public PsingleLineBodyOne(final NOriginInfo origin, final Object h) {
    this(origin, false, h);
  }
  public PsingleLineBodyOne(final boolean isUniqueInvocation, final Object h) {
    this(null, isUniqueInvocation, h);
  }
  public PsingleLineBodyOne(final Object h) {
    this(null, h);
  }
  /**
   * Child 0 can be decorated; any other index returns false instead of throwing.
   */
  @Override
  public final boolean isChildDecorable(final int i) {
     switch(i) {
    case 0:
      return true;
      default:
        return false;
     }
  }
  /**
   * Forces the child through getChild_h; indexes outside the child range give null.
   */
  @Override
  public final Object getChild(final int i) {
     switch(i) {
    case 0:
      return getChild_h();
      default:
        return null;
     }
  }
  /**
   * Returns the stored value without demanding it.
   */
  @Override public final Object getChildLazy(final int i) {
     switch(i) {
    case 0:
      return child_h;
      default:
        return null;
     }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  @Override
  public final Lazy getChildDecSite(final int i) {
     switch(i) {
      default:
        return null;
     }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds with the same origin and the context's undecorated lazy child; the constructor it
   * uses sets isUnique to false.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PsingleLineBodyOne(origin,context.childUndecoratedLazy(0));
  }
  @Override
  public final boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward, which returns false, so it always throws.
   */
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineBodyOne erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Keys must be below num_local_attrs, or the array access throws.
   */
  public final boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public final boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  @Override
  public final Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public final Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int attr) {
    return occurs_local[attr];
  }
  public final String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineBodyOne";
  }
  /**
   * Allocates a new type representation on every call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
  }
}
