/*
 * Builds a documentation comment item whose only child is an already decorated DclComment, so the
 * item neither forwards nor takes annotations. The constructors, the Factory and the Prodleton
 * (which rebuilds a node from an AST or from a plain child array) all store the child without
 * forcing it, and getChild_body forces and caches it on first use. Each synthesized attribute is a
 * Lazy placed in the static synthesizedAttributes table by initProductionAttributeDefinitions.
 * Until that method runs, getSynthesized returns null for every slot, because a new Java array
 * starts with null entries. Four of the five attributes are fixed values or the child's own
 * doEmit; only body is computed.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstitute;

public final class  PstandaloneDclCommentItem extends NCommentItem {
  /**
   * Slot of the body child, used by the switch statements below and by childAsIs(0) in the
   * attribute definitions.
   */
  public static final int i_body = 0;
  public static final String childNames[] = { "body" };
  /**
   * The single entry is null, and no element type is recorded for the body child here.
   */
  public static final String childTypes[] = { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem;
  public static final String[] occurs_local = new String[num_local_attrs];
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single entry of -1, one per child, for the body child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unforced value (such as a Thunk) or, after getChild_body has run, the
 * DecoratedNode itself.
 */
private Object child_body;
public PstandaloneDclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_body) {
  super(origin, isUniqueInvocation);
  
  
  this.child_body = c_body;
}
public PstandaloneDclCommentItem(final NOriginInfo origin, final Object c_body) {
  this(origin, false, c_body);
}
public PstandaloneDclCommentItem(final boolean isUniqueInvocation, final Object c_body) {
  this(null, isUniqueInvocation, c_body);
}
public PstandaloneDclCommentItem(final Object c_body) {
  this(null, c_body);
}
/**
 * Util.demand forces whatever was stored. Writing the result back means the next call returns the
 * cached node without evaluating again.
 */
public final DecoratedNode getChild_body() {
    DecoratedNode retVal__ = (DecoratedNode) Util.demand(this.child_body);
    this.child_body = retVal__;
    return retVal__;
}
/**
 * There are no annotations, so a non-null array must be empty. It yields a copy that keeps the
 * origin and the unforced child but resets the unique flag to false. A null array returns this
 * node unchanged.
 */
public final PstandaloneDclCommentItem updateAnnos(final Object[] anno_values) {
  assert(!isUnique);
  if (anno_values != null) {
    assert(anno_values.length == 0);
    return new PstandaloneDclCommentItem(origin, child_body);
  } else {
    return this;
  }
}
public String getNameOfChild(final int i) {
switch(i) {
case 0: return "body";
default: return null;
}
}
/**
 * Both branches return false: the child arrives already decorated, so this node never decorates it
 * again.
 */
public boolean isChildDecorable(final int i) {
switch(i) {
case 0: return false;
default: return false;
}
}
public Object getChild(final int i) {
switch(i) {
case 0: return getChild_body();
default: return null;
}
}
/**
 * Unlike getChild, this returns the stored value without forcing it, so it may still be a thunk.
 */
public Object getChildLazy(final int i) {
switch(i) {
case 0: return child_body;
default: return null;
}
}
/**
 * Every index falls to the default and yields null, since a non-decorable child has no decoration
 * site.
 */
public Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
/**
 * With no forward and a single child, undecorating gives back this very node.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;
}
public boolean hasForward() {
  return false;
}
/**
 * hasForward returns false, so reaching this method signals an internal inconsistency rather than
 * a user error.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem erroneously claimed to forward");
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
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
public String getName() {
  return "silver:compiler:extension:doc:core:standaloneDclCommentItem";
}
/**
 * A non-null redex records both this node and the redex in a PoriginAndRedexOriginInfo. Otherwise
 * a PoriginOriginInfo records just this node. Both branches pass the unforced child and the
 * current unique flag to the copy.
 */
public NCommentItem duplicate(final Node redex, final ConsCell notes) {
  final NOriginInfo info;
  if (redex != null) {
    info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PstandaloneDclCommentItem(info, isUnique, child_body);
}
public NCommentItem updateOriginInfo(final NOriginInfo i) {
  return new PstandaloneDclCommentItem(i, isUnique, child_body);
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
}
static void initProductionAttributeDefinitions() {
  // body first reads the child's own body and its inherited indentBy. It then calls Psubstitute
  // with "\n" as the text to find, "\n" joined to indentBy as the replacement, and the child's
  // body as the text to search. Each newline therefore gains the indent. For example, body "a\nb"
  // with indentBy "  " gives "a\n  b". The replacement is wrapped in a Thunk, so indentBy is
  // demanded only when Psubstitute needs it.
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Psubstitute.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)(context.childAsIs(0))).inherited((silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment));
}
})}, null);
        }
      }), context.childAsIsSynthesizedLazy(0, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 43, 2, 43, 62, 1589, 1649);
    }
  };
  // doEmit is copied straight from the child's doEmit synthesized attribute, so this item emits
  // exactly when its DclComment does.
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((DecoratedNode)(context.childAsIs(0))).synthesized((silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 44, 2, 44, 27, 1652, 1677);
    }
  };
  // stub is always false for this production.
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 45, 2, 45, 19, 1680, 1697);
    }
  };
  // An empty list: this item contributes no documented names.
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((ConsCell)(ConsCell.nil));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 46, 2, 46, 20, 1700, 1718);
    }
  };
  // An empty list: this item also reports no undocumented names.
  synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((ConsCell)(ConsCell.nil));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 47, 2, 47, 22, 1721, 1741);
    }
  };
}
public static final RTTIManager.Prodleton<PstandaloneDclCommentItem> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PstandaloneDclCommentItem> {
  /**
   * Checks, in order, that the requested result type unifies with CommentItem, that exactly one
   * child AST was given, and that the annotation list is empty. Each failure throws a SilverError
   * naming the production.
   */
  public PstandaloneDclCommentItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneDclCommentItem AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected 1 child(ren), but got " + childASTs.length + ".");
    }
    {
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:standaloneDclCommentItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }
    Object c_body = null;
    try {
      // The child is reified as a Decorated DclComment. Any SilverException is rethrown as a
      // ChildReifyTraceException that names this production, the body child and its position (0
      // out of 1 child).
      c_body = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[0]);
    } catch (SilverException e__) {
      throw new ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneDclCommentItem", "body", 1, 0, e__);
    }
    // The origin is the source AST, marked as set from reification.
    return new PstandaloneDclCommentItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_body);
  }
  /**
   * Only children[0] is read, and annos is ignored because the production has no annotations.
   * Resetting counter to 0 has no effect on the result. The node is built without origin info and
   * is not unique.
   */
  public PstandaloneDclCommentItem constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_body = children[counter];
    counter++;
    counter = 0;
    return new PstandaloneDclCommentItem(c_body);
  }
  public String getName() {
    return "silver:compiler:extension:doc:core:standaloneDclCommentItem";
  }
  public RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
    return NCommentItem.nonterminalton;
  }
  public String getTypeUnparse() {
    // The child's type includes the inherited attributes the decorated DclComment is expected to
    // carry, among them indentBy, which the body attribute reads.
    return "(silver:compiler:extension:doc:core:CommentItem ::= Decorated silver:compiler:extension:doc:core:doclang:DclComment with {silver:compiler:extension:doc:core:docEnv, silver:compiler:extension:doc:core:doclang:indentBy, :isForWhat, :offsetLocation, :paramNames, silver:compiler:extension:doc:core:downDocConfig})";
  }
  public int getChildCount() {
    return 1;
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
public RTTIManager.Prodleton<PstandaloneDclCommentItem> getProdleton() {
  return prodleton;
}
public static final NodeFactory<NCommentItem> factory = new Factory();

public static final class Factory extends NodeFactory<NCommentItem> {
  /**
   * Origin comes from the caller's OriginContext, the node is marked not unique, and annotations
   * are ignored.
   */
  public final NCommentItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PstandaloneDclCommentItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  public final AppTypeRep getType() {
    // Describes a one-argument function from Decorated DclComment to CommentItem, matching the
    // single child taken by invoke.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
  }
  public final String toString() {
    return "silver:compiler:extension:doc:core:standaloneDclCommentItem";
  }
}
}
