/*
 * Builds the single-item form of a single-line template string body: one head item and nothing
 * after it. The head is stored in an Object field that may hold a value not yet demanded, and
 * getChild_h forces it and caches the result. Instances are created through the four constructors,
 * the Factory (which takes its origin from an OriginContext), or the Prodleton, which either
 * reifies from an AST after checking the type, the arity and the annotations, or builds directly
 * from a children array. The attribute tables are static, so every instance shares them, and all
 * of them except the child slot are sized from Init's local count. The production never forwards.
 */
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

public final class PsingleLineBodyCons extends NSingleLineTemplateStringBody {
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String childNames[] = {
    "h",
    "t"
  };
  public static final String childTypes[] = {
    "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem",
    "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineBodyCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSingleLineTemplateStringBody.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSingleLineTemplateStringBody.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
      childInheritedAttributes[0] = new Lazy[NSingleLineTemplateStringBodyItem.num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[NSingleLineTemplateStringBody.num_inh_attrs];
  }


  private Object child_h;
  private Object child_t;

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsingleLineBodyCons> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineBodyCons> {
    @Override
    public final PsingleLineBodyCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);

        // Check the result type of the AST, in case there are type variables to bind/use.
        {
          TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
          if (!TypeRep.unify(resultType, givenType))
            throw new SilverError("reify is constructing " + resultType.toString() +
               ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineBodyCons AST.");
        }

        // Reify all the children
        if (childASTs.length != 2)
          throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons expected 2 child(ren), but got " + childASTs.length + ".");

        // Reify and lookup annotations, if present. (There are none.)
        {
          String[] expectedAnnotationNames = {
          };

          if (!Arrays.equals(annotationNames, expectedAnnotationNames))
            throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

        Object rc_h = null;
        Object rc_t = null;
        try {
          rc_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyCons", "h", 2, 0, e);
        }

        try {
          rc_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineBodyCons", "t", 2, 1, e);
        }

        // Create the object
        final PsingleLineBodyCons result =
          new PsingleLineBodyCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), rc_h, rc_t);

        return result;
    }

    @Override
    public final PsingleLineBodyCons constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object rc_h = children[counter];
      counter++;
      final Object rc_t = children[counter];
      counter++;

      counter = 0;
      return new PsingleLineBodyCons(rc_h, rc_t);
    }

    public final String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
    }
    public final RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> getNonterminalton() {
      return NSingleLineTemplateStringBody.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody ::= silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody)";
    }
    public final int getChildCount() {
      return 2;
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
  public final RTTIManager.Prodleton<PsingleLineBodyCons> getProdleton() {
    return prodleton;
  }

   public final NSingleLineTemplateStringBodyItem getChild_h() {
      final NSingleLineTemplateStringBodyItem undecorated = (NSingleLineTemplateStringBodyItem)Util.demand(child_h);
      child_h = undecorated;
      return undecorated;
   }
   public final NSingleLineTemplateStringBody getChild_t() {
      final NSingleLineTemplateStringBody undecorated = (NSingleLineTemplateStringBody)Util.demand(child_t);
      child_t = undecorated;
      return undecorated;
   }

  @Override
  public final NSingleLineTemplateStringBody duplicate(final Node redex, final ConsCell forwardTree) {
    return new PsingleLineBodyCons(redex != null ? new PoriginAndRedexOriginInfo(this, redex, forwardTree, true, forwardTree, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardTree, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_h().duplicate(null, forwardTree), getChild_t().duplicate(null, forwardTree));
  }

  @Override
  public final NSingleLineTemplateStringBody updateOriginInfo(final NOriginInfo newInfo) {
    return new PsingleLineBodyCons(newInfo, isUnique, child_h, child_t);
  }

  public static final NodeFactory<NSingleLineTemplateStringBody> factory = new Factory();
  public static final class Factory extends NodeFactory<NSingleLineTemplateStringBody> {
    public final NSingleLineTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsingleLineBodyCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"));
    }
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
    }
  }

  public PsingleLineBodyCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t) {
    super(origin, isUniqueInvocation);
    this.child_h = h;
    this.child_t = t;
  }
  public PsingleLineBodyCons(final NOriginInfo origin, final Object h, final Object t) {
    this(origin, false, h, t);
  }
  public PsingleLineBodyCons(final boolean isUniqueInvocation, final Object h, final Object t) {
    this(null, isUniqueInvocation, h, t);
  }
  public PsingleLineBodyCons(final Object h, final Object t) {
    this(null, h, t);
  }
  @Override
  public final boolean isChildDecorable(final int i) {
     switch(i) {
    case 0:
      return true;
    case 1:
      return true;
      default:
        return false;
     }
  }
  @Override
  public final Object getChild(final int i) {
     switch(i) {
    case 0:
      return getChild_h();
    case 1:
      return getChild_t();
      default:
        return null;
     }
  }
  @Override public final Object getChildLazy(final int i) {
     switch(i) {
    case 0:
      return child_h;
    case 1:
      return child_t;
      default:
        return null;
     }
  }
  @Override
  public final Lazy getChildDecSite(final int i) {
     switch(i) {
      default:
        return null;
     }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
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
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PsingleLineBodyCons(origin,context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public final boolean hasForward() {
    return false;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineBodyCons erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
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
    return "silver:compiler:extension:templating:syntax:singleLineBodyCons";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody");
  }
}
