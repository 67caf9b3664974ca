/*
 * Represents one production node whose three string children (forName, docUnparse, grammarName)
 * describe a documented declaration and whose fourth child (body) is an already decorated
 * doc-comment tree. Children are kept as possibly unevaluated objects; each typed getter forces
 * its child on first use and writes the forced value back into the field. The nested Prodleton
 * rebuilds a node from a reflected AST after checking its type, child count and annotations, and
 * the Factory builds nodes from a child array. Static tables, indexed by attribute numbers from
 * Init, hold the attribute equations; initProductionAttributeDefinitions fills the synthesized
 * slots for body, doEmit, stub, docNames and undocNames.
 */
package silver.compiler.extension.doc.core;

import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.Lazy;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdclCommentItem extends silver.compiler.extension.doc.core.NCommentItem {

  /**
   * Child indices; they match the order of childNames, the constructor parameters, the cases in
   * getChild and getNameOfChild, and the positions read by constructDirect and Factory.invoke.
   */
  public static final int i_forName = 0;
  public static final int i_docUnparse = 1;
  public static final int i_grammarName = 2;
  public static final int i_body = 3;
  public static final String[] childNames = {"forName", "docUnparse", "grammarName", "body"};
  /**
   * All four entries are null, and getChildTypes hands this shared array out as is.
   */
  public static final String[] childTypes = {null, null, null, null};

  /**
   * Each child field holds either the value passed to the constructor, possibly still unevaluated,
   * or the forced value once its getter has run; the trailing note gives the type the getter casts
   * to.
   */
  private Object child_forName; // StringCatter
  private Object child_docUnparse; // StringCatter
  private Object child_grammarName; // StringCatter
  private Object child_body; // Decorated silver:compiler:extension:doc:core:doclang:DclComment

  /**
   * Main constructor; the other three pass a null origin and/or false for isUniqueInvocation.
   * Children are stored without being forced.
   */
  public PdclCommentItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_body) {
    super(origin, isUniqueInvocation);

    
    this.child_forName = c_forName;
    this.child_docUnparse = c_docUnparse;
    this.child_grammarName = c_grammarName;
    this.child_body = c_body;
    
  }

  public PdclCommentItem(final NOriginInfo origin, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_body) {
    this(origin, false, c_forName, c_docUnparse, c_grammarName, c_body);
  }

  public PdclCommentItem(final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_body) {
    this(null, isUniqueInvocation, c_forName, c_docUnparse, c_grammarName, c_body);
  }

  public PdclCommentItem(final Object c_forName, final Object c_docUnparse, final Object c_grammarName, final Object c_body) {
    this(null, c_forName, c_docUnparse, c_grammarName, c_body);
  }

  /**
   * common.Util.demand forces the stored child, and writing the result back means later calls and
   * getChildLazy see the evaluated value instead of evaluating it again. If the forced value is
   * not a StringCatter, the cast throws ClassCastException.
   */
  public final common.StringCatter getChild_forName() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_forName);
    child_forName = result;
    return result;
  }

  public final common.StringCatter getChild_docUnparse() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_docUnparse);
    child_docUnparse = result;
    return result;
  }

  public final common.StringCatter getChild_grammarName() {
    common.StringCatter result = (common.StringCatter)common.Util.demand(child_grammarName);
    child_grammarName = result;
    return result;
  }

  /**
   * The body child is cast to DecoratedNode, so it must already be decorated when forced; the
   * attribute equations below read its inherited and synthesized attributes.
   */
  public final common.DecoratedNode getChild_body() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_body);
    child_body = result;
    return result;
  }

  /**
   * The production has no annotations: a null array returns this node unchanged, while any other
   * array must be empty (asserted). The copy shares the child fields and goes through the
   * five-argument constructor, so its isUniqueInvocation is false.
   */
  public final PdclCommentItem updateAnnos(final Object[] annos) {
    assert !isUnique;
    
    if (annos == null) {
      return this;
    }

    assert annos.length == 0;

    return new PdclCommentItem(origin, child_forName, child_docUnparse, child_grammarName, child_body);
  }

  /**
   * Shared instance used for runtime reflection over this production.
   */
  public static final RTTIManager.Prodleton<PdclCommentItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdclCommentItem> {
    public Prodleton() {}

    /**
     * Checks run in a fixed order: result type unification, then child count, then annotation
     * names, and only after all pass are the children reified. For example, an AST with three
     * children fails with "expected 4 child(ren), but got 3." before any child is touched.
     */
    public final PdclCommentItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
    
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:dclCommentItem AST.");
      }
    
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
    
     	// Check that annotations match up exactly
      String[] expectedAnnotationNames = { };
      // Comparing against an empty array means any annotation name at all, even one, makes this
      // check fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:dclCommentItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
    
      Object c_forName;
      try {
      // Each child is reified in its own try block so a failure is wrapped in a
      // ChildReifyTraceException naming that child and its index out of 4; children 0 to 2 are
      // expected as String and child 3 as Decorated DclComment.
      c_forName = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "forName", 4, 0, e);
      }
      Object c_docUnparse;
      try {
      c_docUnparse = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "docUnparse", 4, 1, e);
      }
      Object c_grammarName;
      try {
      c_grammarName = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "grammarName", 4, 2, e);
      }
      Object c_body;
      try {
      c_body = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment")), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:dclCommentItem", "body", 4, 3, e);
      }
      
      
    
      // The origin records the source AST and the rules, tagged as set from reification.
      return new PdclCommentItem(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_forName, c_docUnparse, c_grammarName, c_body);
    }

    /**
     * Reads children[0] to children[3] in order, so the array needs at least four entries or an
     * ArrayIndexOutOfBoundsException follows; annos is not read, and the node gets a null origin.
     */
    public final PdclCommentItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_forName = children[counter];
      counter++;
      Object c_docUnparse = children[counter];
      counter++;
      Object c_grammarName = children[counter];
      counter++;
      Object c_body = children[counter];
      counter++;
      counter = 0;
    
      return new PdclCommentItem(c_forName, c_docUnparse, c_grammarName, c_body);
    }

    public final String getName() {
      return "silver:compiler:extension:doc:core:dclCommentItem";
    }

    public final RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() {
      return silver.compiler.extension.doc.core.NCommentItem.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Signature text for the production, listing the inherited attributes the decorated body
      // child is given.
      return "(silver:compiler:extension:doc:core:CommentItem ::= String String String Decorated silver:compiler:extension:doc:core:doclang:DclComment with {silver:compiler:extension:doc:core:docEnv, silver:compiler:extension:doc:core:doclang:indentBy, :isForWhat, :offsetLocation, :paramNames, silver:compiler:extension:doc:core:downDocConfig})";
    }

    public final int getChildCount() {
      return 4;
    }

    public final int getAnnoCount() {
      return 0;
    }

    // These are the inherited attributes that *occur on* with this production
    public final String[] getOccursInh() {
  return PdclCommentItem.occurs_inh;
 }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    // These are the child's inherited attributes
    public final common.Lazy[][] getChildInheritedAttributes() {
  return PdclCommentItem.childInheritedAttributes;
 }

  }

  public final RTTIManager.Prodleton<PdclCommentItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NCommentItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NCommentItem> {
    public Factory() {}
    /**
     * The origin comes from the calling OriginContext; the annotations argument is not read, and
     * children[0] to children[3] are taken in child order.
     */
    public final NCommentItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdclCommentItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a four-argument function type applied in turn to String, String, String and
      // Decorated DclComment, with CommentItem as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"))), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
    }
    public final String toString() {
      return "silver:compiler:extension:doc:core:dclCommentItem";
    }
  }

  // Attribute definitions

  public static final int num_local_attrs = silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_dclCommentItem;
  /**
   * Every per-local array below is sized by num_local_attrs, which comes from Init.
   */
  public static final String[] occurs_local = new String[PdclCommentItem.num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized attribute count and indexed by Init constants; until
   * initProductionAttributeDefinitions runs, every slot is null, so getSynthesized returns null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCommentItem.num_syn_attrs];
  /**
   * One row per child; a row stays null unless it is assigned, and getChildInheritedAttributes
   * returns whatever row is stored.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PdclCommentItem.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdclCommentItem.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdclCommentItem.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdclCommentItem.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCommentItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdclCommentItem.num_local_attrs];

  
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PdclCommentItem.num_local_attrs];

  /**
   * Returns this same node.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * Throws unconditionally, because hasForward reports false and no forward is defined.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:dclCommentItem erroneously claimed to forward");
  }

  public final boolean hasForward() {
    return 
    false;
  }

  /**
   * The getters from here to getChildInheritedAttributes index shared static tables directly, so
   * an index outside a table's size throws ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public final common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }

  public final boolean isLocalDecorable(final int index) { return localDecorable[index]; }

  // INHERITED
  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public final String getName() {
    return "silver:compiler:extension:doc:core:dclCommentItem";
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return this.occurs_local[i];
  }

  /**
   * Returns the same names as childNames for 0 to 3 and null for any other index.
   */
  public final String getNameOfChild(final int i) {
    switch(i) {
    case 0: return "forName";
    case 1: return "docUnparse";
    case 2: return "grammarName";
    case 3: return "body";
    default: return null;
    }
  }

  /**
   * Every case, including the default, returns false.
   */
  public final boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, caching the result in the field; getChildLazy below
   * returns the stored field without forcing it. Both return null outside 0 to 3.
   */
  public final Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_forName();
    case 1: return this.getChild_docUnparse();
    case 2: return this.getChild_grammarName();
    case 3: return this.getChild_body();
    default: return null;
    }
  }

  public final Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_forName;
    case 1: return this.child_docUnparse;
    case 2: return this.child_grammarName;
    case 3: return this.child_body;
    default: return null;
    }
  }

  /**
   * The switch has only a default case, so every index gives null.
   */
  public final common.Lazy getChildDecSite(final int i) {
  switch(i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");

  }


  /**
   * The copy's origin points back at this node and, when a redex is given, also at that redex with
   * the notes; children and isUnique are shared with this node, not copied.
   */
  public final NCommentItem duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    
    return new PdclCommentItem(o, isUnique, child_forName, child_docUnparse, child_grammarName, child_body);
  }

  /**
   * Same children and isUnique as this node, with only the origin replaced.
   */
  public final NCommentItem updateOriginInfo(final NOriginInfo oi) {
    return new PdclCommentItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName, child_body);
  }


  
  /**
   * Installs the equations into synthesizedAttributes; it must run before any of these attributes
   * is demanded, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    
    // body is built from nested thunks, so nothing is evaluated until demanded: indentBy, read
    // from the body child, is prepended to the text produced by substitute called with "\n", "\n"
    // plus indentBy, and makeStub(forName, docUnparse, grammarName) followed by "\n\n" and the
    // child's own body. For instance, with indentBy "  " and a stub "A", the text "A\n\nB" is
    // passed to substitute, and the whole is prefixed with "  ".
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          // indentBy is an inherited attribute on child 3, read with childAsIs, which returns the
          // stored decorated node.
          public final Object eval() { return ((common.DecoratedNode)context.childAsIs(3)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment); }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() { return silver.core.Psubstitute.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() { return ((common.DecoratedNode)context.childAsIs(3)).inherited(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment); }
              })}, null); }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              // The three string children go to makeStub as lazy values, so forName, docUnparse
              // and grammarName are forced only if makeStub needs them.
              public final Object eval() { return silver.compiler.extension.doc.core.PmakeStub.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2)); }
              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              // childAsIsSynthesizedLazy defers reading the child's body attribute until the
              // append needs it.
              public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\n\n"), context.childAsIsSynthesizedLazy(3, silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment)}, null); }
              })}, null); }
            })); }
          })}, null);
        }
    
      public final NLocation getSourceLocation() {
        // Source position of this equation, used when reporting errors from it.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 32, 2, 33, 71, 1252, 1389);
    }
};
    
    
    // doEmit is passed straight through from the body child's synthesized doEmit.
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode)context.childAsIs(3)).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
        }
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 34, 2, 34, 27, 1392, 1417);
    }
};
    
    
    // stub is always false for this production.
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
        }
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 35, 2, 35, 19, 1420, 1437);
    }
};
    
    
    // docNames is a one-element list holding forName, left unevaluated via childAsIsLazy.
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
        }
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 36, 2, 36, 27, 1440, 1465);
    }
};
    
    
    // undocNames is always the empty list.
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
        }
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), 37, 2, 37, 22, 1468, 1488);
    }
};
    
    
  }
}
