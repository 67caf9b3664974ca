/*
 * Defines a grammar declaration node whose two children are an at-sign token and a doc-comment
 * token. The node contributes no source text of its own and forwards to a fresh empty declaration,
 * so host attributes it does not define are answered there. Its attribute equations live in static
 * tables shared by every instance, which stay empty until initProductionAttributeDefinitions fills
 * them. Those equations parse the comment into a local attribute, feed that local its inherited
 * attributes, and lift its config, errors and documentation item into this node's collection
 * attributes. The Prodleton rebuilds a node from an AST by reflection, and the Factory builds one
 * from a plain child array.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstandaloneCommentAGDcl extends NAGDcl {
  /**
   * Child indexes. The switch statements, the reflection metadata and the childAsIs calls in the
   * equations all use them, so they must match the order of the constructor arguments.
   */
  public static final int i__G_1 = 0;
  public static final int i_comment = 1;
  /**
   * Count of local attributes, taken from Init. It sizes every per-local table below, so a local
   * added to the grammar only shows up here through Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl;
  public static final String[] childNames = {"_G_1", "comment"};
  public static final String[] childTypes = {null, null};
  /**
   * Holds either an unevaluated thunk or the token itself. The getter forces it and writes the
   * result back, so later reads skip evaluation.
   */
  private Object child__G_1;
  public final TAtSign_t getChild__G_1() {
    TAtSign_t undecorated = (TAtSign_t)Util.demand(child__G_1);
    child__G_1 = undecorated;
    return undecorated;
  }
  private Object child_comment;
  public final TDocComment_t getChild_comment() {
    TDocComment_t undecorated = (TDocComment_t)Util.demand(child_comment);
    child_comment = undecorated;
    return undecorated;
  }
  /**
   * Stores both children exactly as given, possibly unevaluated. Nothing is demanded until a
   * getter or an equation asks for it.
   */
  public PstandaloneCommentAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object _G_1, Object comment) {
    super(origin, isUniqueInvocation);
    this.child__G_1 = _G_1;
    this.child_comment = comment;
  }
  /**
   * Convenience overload that marks the node as not unique.
   */
  public PstandaloneCommentAGDcl(final NOriginInfo origin, Object _G_1, Object comment) {
    this(origin, false, _G_1, comment);
  }
  /**
   * Convenience overload with no origin information.
   */
  public PstandaloneCommentAGDcl(final boolean isUniqueInvocation, Object _G_1, Object comment) {
    this(null, isUniqueInvocation, _G_1, comment);
  }
  public PstandaloneCommentAGDcl(Object _G_1, Object comment) {
    this(null, _G_1, comment);
  }
  /**
   * Every index, including unknown ones, returns false. Neither token child is decorated, and
   * equations read them with childAsIs instead.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i__G_1: {
        return false;
      }
      case i_comment: {
        return false;
      }
      default: {
        return false;
      }
    }
  }
  /**
   * Forces the child through its getter. getChildLazy returns the stored value without forcing it,
   * and both return null for an index other than 0 or 1.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i__G_1: {
        return this.getChild__G_1();
      }
      case i_comment: {
        return this.getChild_comment();
      }
      default: {
        return null;
      }
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_1: {
        return this.child__G_1;
      }
      case i_comment: {
        return this.child_comment;
      }
      default: {
        return null;
      }
    }
  }
  /**
   * No child has a decoration site. The switch has only a default branch, so every index gives
   * null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: {
        return null;
      }
    }
  }
  /**
   * Must stay equal to the length of childNames and to the count that the Prodleton checks.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Shared by all instances and indexed by NAGDcl's synthesized attribute numbers. A null slot
   * means this production gives no equation, and the attribute is left to the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  /**
   * One row per child. This class assigns no row, because token children take no inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * One row per local attribute, indexed by the inherited attribute numbers of the local's own
   * type. The parsed-comment row is the one filled in initProductionAttributeDefinitions.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstandaloneCommentAGDcl.num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return this.localInheritedAttributes[prod];
  }
  public Lazy[] getChildInheritedAttributes(final int child) {
    return this.childInheritedAttributes[child];
  }
  /**
   * The node keeps no decorated state, so undecorating simply yields the same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds an empty declaration whose origin points back at this node, then marks it as a forward
   * of this node. Any attribute without an equation here is evaluated on that empty declaration.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "DocumentedAGDcl.sv:110:16");
  }
  /**
   * Nothing is assigned here, so the forward gets no inherited overrides from this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Left at the Java default of false for every local, so no local is treated as a forward.
   */
  public static final boolean[] localIsForward = new boolean[PstandaloneCommentAGDcl.num_local_attrs];
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public static final boolean[] localDecorable = new boolean[PstandaloneCommentAGDcl.num_local_attrs];
  public boolean isLocalDecorable(final int prod) {
    return localDecorable[prod];
  }
  public static final Lazy[] localAttributes = new Lazy[PstandaloneCommentAGDcl.num_local_attrs];
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public static final Lazy[] localDecSites = new Lazy[PstandaloneCommentAGDcl.num_local_attrs];
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  /**
   * -1 for both children, meaning neither child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PstandaloneCommentAGDcl.num_local_attrs];
  public final int getNumberOfLocalAttrs() {
    return PstandaloneCommentAGDcl.num_local_attrs;
  }
  public static final String[] occurs_local = new String[PstandaloneCommentAGDcl.num_local_attrs];
  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }
  public String getName() {
    return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
  }
  /**
   * Copies the same child references into a new node. With a non-null forward the origin records
   * both this node and the forward as the redex; otherwise it records only this node. Either way
   * it is flagged as set at construction.
   */
  public NAGDcl duplicate(Node forward, ConsCell forwardsTo) {
    return new PstandaloneCommentAGDcl(forward != null ? new PoriginAndRedexOriginInfo(this,forward,forwardsTo, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child__G_1, this.child_comment);
  }
  /**
   * Keeps the children and the uniqueness flag, replacing only the origin.
   */
  public NAGDcl updateOriginInfo(NOriginInfo newOrigin) {
    return new PstandaloneCommentAGDcl(newOrigin, this.isUnique, this.child__G_1, this.child_comment);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Installs every equation into the static tables. Each Lazy's getSourceLocation reports the span
   * of its equation in the grammar source, which is used when evaluation fails.
   */
  static void initProductionAttributeDefinitions() {
    // The local parsed comment. It calls PparseComment with this declaration's inherited config
    // and the raw comment token, both passed lazily, so parsing happens only when something
    // demands the local.
    localAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl), context.childAsIsLazy(PstandaloneCommentAGDcl.i_comment));
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(96), Integer.valueOf(31), Integer.valueOf(96), Integer.valueOf(64), Integer.valueOf(4070), Integer.valueOf(4103));
	  }
	};
	// The local is told there are no parameter names, since a standalone comment documents no
	// function or production signature.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return new Pnothing(false); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(98), Integer.valueOf(24), Integer.valueOf(98), Integer.valueOf(33), Integer.valueOf(4130), Integer.valueOf(4139));
	  }
	};
	// Tags the parsed comment with the string standalone, so the comment parser can tell what kind
	// of declaration it belongs to.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return (common.StringCatter)new StringCatter("standalone"); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(99), Integer.valueOf(23), Integer.valueOf(99), Integer.valueOf(35), Integer.valueOf(4164), Integer.valueOf(4176));
	  }
	};
	// Passes this declaration's inherited documentation config down to the parsed comment
	// unchanged.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(100), Integer.valueOf(27), Integer.valueOf(100), Integer.valueOf(44), Integer.valueOf(4205), Integer.valueOf(4222));
	  }
	};
	// Passes the inherited documentation environment down unchanged.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(101), Integer.valueOf(20), Integer.valueOf(101), Integer.valueOf(30), Integer.valueOf(4244), Integer.valueOf(4254));
	  }
	};
	// Uses the comment token's location as the offset, so positions reported by the comment parser
	// are relative to where the token sits. childAsIs is used because the token is not decorated.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return ((TDocComment_t)context.childAsIs(PstandaloneCommentAGDcl.i_comment)).location; 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(102), Integer.valueOf(28), Integer.valueOf(102), Integer.valueOf(44), Integer.valueOf(4284), Integer.valueOf(4300));
	  }
	};
	// Empty indentation string for the parsed comment.
	localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return (common.StringCatter)new StringCatter(""); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(103), Integer.valueOf(22), Integer.valueOf(103), Integer.valueOf(24), Integer.valueOf(4324), Integer.valueOf(4326));
	  }
	};
    // Creates the collection only if the slot is empty. An existing collection is reused, so
    // pieces already added are not lost.
    if (PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) {
	  PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(105), Integer.valueOf(23), Integer.valueOf(105), Integer.valueOf(41), Integer.valueOf(4356), Integer.valueOf(4374));
	  }
	});
    // Same create-once guard as above, here for the documentation error collection.
    if (PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) {
	  PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(106), Integer.valueOf(21), Integer.valueOf(106), Integer.valueOf(34), Integer.valueOf(4397), Integer.valueOf(4410));
	  }
	});
    // Same create-once guard, here for the documentation item collection.
    if (PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) {
	  PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
	}
	((CollectionAttribute)PstandaloneCommentAGDcl.synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return (common.ConsCell)new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_96_10_parsed__ON__silver_compiler_extension_doc_core_standaloneCommentAGDcl)), ConsCell.nil); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(108), Integer.valueOf(16), Integer.valueOf(108), Integer.valueOf(50), Integer.valueOf(4429), Integer.valueOf(4463));
	  }
	});
	// Unparses to the empty string, so printing the declaration drops the comment text.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
	    return (common.StringCatter)new StringCatter(""); 
	  }
	  public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), Integer.valueOf(109), Integer.valueOf(18), Integer.valueOf(109), Integer.valueOf(20), Integer.valueOf(4483), Integer.valueOf(4485));
	  }
	};
  }
  public static final RTTIManager.Prodleton<PstandaloneCommentAGDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstandaloneCommentAGDcl> {
    /**
     * Checks three things before building anything: the requested type unifies with AGDcl, exactly
     * 2 child ASTs are given, and no annotations are present. For example, 3 child ASTs fail with
     * "expected 2 child(ren), but got 3." Each child is then reified in order, and a failure is
     * rethrown with the child's name and its index, 0 or 1.
     */
    public PstandaloneCommentAGDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:standaloneCommentAGDcl AST."); }
      if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected 2 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[] {
  	  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:doc:core:standaloneCommentAGDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object child__G_1 = null;
      Object child_comment;
      try {
        child__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t"), childASTs[0]);
        child_comment = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl", "_G_1", 2, 0, e);
      }
      try {
        child_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:standaloneCommentAGDcl", "comment", 2, 1, e);
      }
      // The origin records the AST and the rules together with the reification origin type. That
      // distinguishes these nodes from ones built directly or by forwarding.
      return new PstandaloneCommentAGDcl(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), /*_G_1*/child__G_1, /*comment*/child_comment);
    }
    /**
     * Reads the children positionally, at-sign first and comment second. The annotation array is
     * ignored because this production declares none.
     */
    public PstandaloneCommentAGDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child__G_1 = children[counter];
      counter = counter + 1;
      final Object child_comment = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PstandaloneCommentAGDcl(/*_G_1*/child__G_1, /*comment*/child_comment);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
    /**
     * Reports the AGDcl nonterminal that this production builds.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:doc:core:AtSign_t silver:compiler:extension:doc:core:DocComment_t)";
    }
    public int getChildCount() {
      return 2;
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
  public RTTIManager.Prodleton<PstandaloneCommentAGDcl> getProdleton() {
    return PstandaloneCommentAGDcl.prodleton;
  }
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Builds a non-unique node whose origin comes from the given context. Children are taken by
     * position, 0 for the at-sign and 1 for the comment.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstandaloneCommentAGDcl(originCtx.makeNewConstructionOrigin(true), false, /*_G_1*/children[0], /*comment*/children[1]);
    }
    /**
     * Encodes the curried type AtSign_t to DocComment_t to AGDcl. It applies an arity-2 function
     * type with no named parameters to each child type in turn, then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
  	  }), new BaseTypeRep("silver:compiler:extension:doc:core:AtSign_t")), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:extension:doc:core:standaloneCommentAGDcl";
    }
  }
}
