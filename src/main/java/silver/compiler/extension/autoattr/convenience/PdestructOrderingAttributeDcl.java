/*
 * Represents a grammar declaration whose tokens are an ordering keyword, an attribute keyword,
 * three names separated by two commas, and a closing semicolon. Instances come from three sources:
 * reification of a generic AST, a flat children array, or the public constructors. The node
 * defines no behaviour of its own beyond unparsing. Instead it forwards to an appended pair of
 * declarations: a destruct attribute declaration over the first name, and an ordering attribute
 * declaration over the other two names that refers back to the first name. The static
 * per-production tables are shared by every instance, and the runtime reads them by child or local
 * index.
 */
package silver.compiler.extension.autoattr.convenience;

import java.util.Arrays;

/**
 * Production node extending the AGDcl nonterminal class. Each of the eight children is stored as
 * either a thunk or a value, and is forced on first access.
 */
public final class PdestructOrderingAttributeDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions used throughout this class. Position 0 is the ordering keyword, 2, 4 and 6 are
   * the three names, and 7 is the semicolon; the index constants are not numbered in name order.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_inh = 2;
  public static final int i__G_4 = 3;
  public static final int i_keySyn = 4;
  public static final int i__G_2 = 5;
  public static final int i_syn = 6;
  public static final int i__G_0 = 7;
  /**
   * Parallel to the index constants: childNames[i] is the name reported for child i, matching
   * getNameOfChild.
   */
  public static final String[] childNames = new String[] {"_G_7","_G_6","inh","_G_4","keySyn","_G_2","syn","_G_0"};
  /**
   * Null entries mark the token children. Only the three Name children carry a nonterminal type,
   * which is what makes them decorable.
   */
  public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:core:Name",null};
  /**
   * Count of local attributes on this production, taken from the package Init; it sizes every
   * local table below.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.convenience.Init.count_local__ON__silver_compiler_extension_autoattr_convenience_destructOrderingAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of AGDcl. Only the unparse slot is filled here, by
   * initProductionAttributeDefinitions; the others stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One row per child. Rows are allocated in the static block only for the three Name children, so
   * rows 0, 1, 3, 5 and 7 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized by AGDcl's inherited attribute count.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eight entries, one per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Child storage. Each field may hold an unevaluated thunk until its getChild accessor forces it
   * and writes the result back.
   */
  private Object childOrdering;
  private Object childAttribute;
  private Object childInh;
  private Object childComma1;
  private Object childKeySyn;
  private Object childComma2;
  private Object childSyn;
  private Object childSemi;

  static {
    // Allocates inherited-attribute rows sized for Name, only at the positions of the three
    // decorable children.
    childInheritedAttributes[i_inh] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_keySyn] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_syn] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  }

  /**
   * Shared runtime descriptor used for reflection, reification and direct construction of this
   * production.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl> {
    public final String getName() {
      return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl";
    }

    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Signature string listing the eight child types in order; it must agree with childTypes,
      // the reify type checks and Factory.getType.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
    }

    public final int getChildCount() {
      return 8;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return silver.compiler.definition.core.NAGDcl.occurs_inh;
    }

    public final String[] getChildNames() {
      return PdestructOrderingAttributeDcl.childNames;
    }

    public final String[] getChildTypes() {
      return PdestructOrderingAttributeDcl.childTypes;
    }

    public final common.Lazy[][] getChildInheritedAttributes() {
      return PdestructOrderingAttributeDcl.childInheritedAttributes;
    }

    /**
     * Rebuilds a node from a generic AST. It first checks the result type, the child count and the
     * annotation set, then reifies each child in order against its expected type. Any child
     * failure is rethrown tagged with that child's name, the total of 8 and its index. For
     * example, a bad third child reports "inh" at index 2.
     */
    @Override
    public final PdestructOrderingAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      Object cOrdering;
      Object cAttribute;
      Object cInh;
      Object cComma1;
      Object cKeySyn;
      Object cComma2;
      Object cSyn;
      Object cSemi;
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails unless the requested result type unifies with AGDcl; a mismatch is reported naming
      // both types.
      if (!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl AST.");
      }
      // Exactly eight child ASTs are required; seven or nine raise an error before any child is
      // reified.
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The production declares no annotations, so only an empty name array passes. Any supplied
      // annotation is rejected.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      cOrdering = null;
      try {
        // Children are reified strictly from index 0 to 7, so an error always refers to the first
        // failing child.
        cOrdering = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
        cAttribute = null;
      } catch (final common.exceptions.SilverException ex) {
        // Wraps the failure with the child's position so that nested reification errors can be
        // traced through the tree.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "_G_7", 8, 0, ex);
      }
      try {
        cAttribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
        cInh = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "_G_6", 8, 1, ex);
      }
      try {
        cInh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
        cComma1 = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "inh", 8, 2, ex);
      }
      try {
        cComma1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
        cKeySyn = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "_G_4", 8, 3, ex);
      }
      try {
        cKeySyn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
        cComma2 = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "keySyn", 8, 4, ex);
      }
      try {
        cComma2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
        cSyn = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "_G_2", 8, 5, ex);
      }
      try {
        cSyn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[6]);
        cSemi = null;
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "syn", 8, 6, ex);
      }
      try {
        cSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl", "_G_0", 8, 7, ex);
      }
      // The new node's origin records the source AST and the rewrite rules, marked as set by
      // reification.
      return new PdestructOrderingAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cOrdering, cAttribute, cInh, cComma1, cKeySyn, cComma2, cSyn, cSemi);
    }

    /**
     * Builds a node from a positional array. The array must hold at least eight entries in child
     * order, and annos is ignored. A shorter array throws ArrayIndexOutOfBoundsException on the
     * first missing slot.
     */
    @Override
    public final PdestructOrderingAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      final Object cOrdering;
      final Object cAttribute;
      final Object cInh;
      final Object cComma1;
      final Object cKeySyn;
      final Object cComma2;
      final Object cSyn;
      final Object cSemi;
      counter = 0;
      cOrdering = children[counter];
      counter = counter + 1;
      cAttribute = children[counter];
      counter = counter + 1;
      cInh = children[counter];
      counter = counter + 1;
      cComma1 = children[counter];
      counter = counter + 1;
      cKeySyn = children[counter];
      counter = counter + 1;
      cComma2 = children[counter];
      counter = counter + 1;
      cSyn = children[counter];
      counter = counter + 1;
      cSemi = children[counter];
      counter = counter + 1;
      // The counter is reset after the last read; it has no effect on the result.
      counter = 0;
      return new PdestructOrderingAttributeDcl(cOrdering, cAttribute, cInh, cComma1, cKeySyn, cComma2, cSyn, cSemi);
    }
  }

  public final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PdestructOrderingAttributeDcl> getProdleton() {
    return PdestructOrderingAttributeDcl.prodleton;
  }

  /**
   * Primary constructor that every other constructor delegates to. It passes the origin and the
   * uniqueness flag to the superclass and stores the children without forcing them.
   */
  public PdestructOrderingAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object cOrdering, final Object cAttribute, final Object cInh, final Object cComma1, final Object cKeySyn, final Object cComma2, final Object cSyn, final Object cSemi) {
    super(origin, isUniqueInvocation);
    this.childOrdering = cOrdering;
    this.childAttribute = cAttribute;
    this.childInh = cInh;
    this.childComma1 = cComma1;
    this.childKeySyn = cKeySyn;
    this.childComma2 = cComma2;
    this.childSyn = cSyn;
    this.childSemi = cSemi;
  }

  /**
   * Same as the primary constructor with isUniqueInvocation set to false.
   */
  public PdestructOrderingAttributeDcl(final silver.core.NOriginInfo origin, final Object cOrdering, final Object cAttribute, final Object cInh, final Object cComma1, final Object cKeySyn, final Object cComma2, final Object cSyn, final Object cSemi) {
    this(origin, false, cOrdering, cAttribute, cInh, cComma1, cKeySyn, cComma2, cSyn, cSemi);
  }

  /**
   * Same as the primary constructor with a null origin.
   */
  public PdestructOrderingAttributeDcl(final boolean isUniqueInvocation, final Object cOrdering, final Object cAttribute, final Object cInh, final Object cComma1, final Object cKeySyn, final Object cComma2, final Object cSyn, final Object cSemi) {
    this(null, isUniqueInvocation, cOrdering, cAttribute, cInh, cComma1, cKeySyn, cComma2, cSyn, cSemi);
  }

  /**
   * Null origin and isUniqueInvocation false, reached through the two-step delegation above.
   */
  public PdestructOrderingAttributeDcl(final Object cOrdering, final Object cAttribute, final Object cInh, final Object cComma1, final Object cKeySyn, final Object cComma2, final Object cSyn, final Object cSemi) {
    this(null, cOrdering, cAttribute, cInh, cComma1, cKeySyn, cComma2, cSyn, cSemi);
  }

  /**
   * Forces the stored child with Util.demand, casts it to the token type, and caches it back into
   * the field, so any thunk is evaluated at most once through this accessor.
   */
  public final silver.compiler.extension.autoattr.TOrdering_kwd getChild__G_7() {
    final silver.compiler.extension.autoattr.TOrdering_kwd result = (silver.compiler.extension.autoattr.TOrdering_kwd) common.Util.demand(this.childOrdering);
    this.childOrdering = result;
    return result;
  }

  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_6() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.childAttribute);
    this.childAttribute = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_inh() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childInh);
    this.childInh = result;
    return result;
  }

  public final silver.compiler.definition.core.TComma_t getChild__G_4() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.childComma1);
    this.childComma1 = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_keySyn() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childKeySyn);
    this.childKeySyn = result;
    return result;
  }

  public final silver.compiler.definition.core.TComma_t getChild__G_2() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.childComma2);
    this.childComma2 = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_syn() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.childSyn);
    this.childSyn = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }

  /**
   * Fixed at 8, matching childNames, Prodleton.getChildCount and the index constants.
   */
  public final int getNumberOfChildren() {
    return 8;
  }

  /**
   * Out-of-range indices, including negatives, return null rather than throwing.
   */
  public final String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_7";
    case 1: return "_G_6";
    case 2: return "inh";
    case 3: return "_G_4";
    case 4: return "keySyn";
    case 5: return "_G_2";
    case 6: return "syn";
    case 7: return "_G_0";
    default: return null;
    }
  }

  /**
   * Only positions 2, 4 and 6, the Name children, are decorable; tokens and unknown indices return
   * false.
   */
  public final boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    case 5: return false;
    case 6: return true;
    case 7: return false;
    default: return false;
    }
  }

  /**
   * Forces and caches the requested child through its typed getter; returns null for indices
   * outside 0 to 7.
   */
  public final Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild__G_7();
    case 1: return this.getChild__G_6();
    case 2: return this.getChild_inh();
    case 3: return this.getChild__G_4();
    case 4: return this.getChild_keySyn();
    case 5: return this.getChild__G_2();
    case 6: return this.getChild_syn();
    case 7: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so it may be a thunk; returns null for indices
   * outside 0 to 7.
   */
  public final Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.childOrdering;
    case 1: return this.childAttribute;
    case 2: return this.childInh;
    case 3: return this.childComma1;
    case 4: return this.childKeySyn;
    case 5: return this.childComma2;
    case 6: return this.childSyn;
    case 7: return this.childSemi;
    default: return null;
    }
  }

  // The name children are decorated inside the forward: inh in its first component, keySyn and syn in its second.
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    case 2:
      return new common.Lazy() {

        @Override
        public final Object eval(final common.DecoratedNode context) {
          // The index chain mirrors evalForward: forward child 0 is the destruct declaration,
          // whose argument 2 is the wrapper around inh.
          return context.forward().childDecorated(0).childDecorated(2);
        }
      };
    case 4:
      return new common.Lazy() {

        @Override
        public final Object eval(final common.DecoratedNode context) {
          // Forward child 1 is the ordering declaration; keySyn's wrapper is its argument 2 and
          // syn's wrapper is its argument 4. These indices must change if evalForward reorders
          // those arguments.
          return context.forward().childDecorated(1).childDecorated(2);
        }
      };
    case 6:
      return new common.Lazy() {

        @Override
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(1).childDecorated(4);
        }
      };
    default: return null;
    }
  }

  /**
   * The local-attribute accessors below index the static tables directly. Any index from 0 to
   * num_local_attrs-1 is valid, and other indices throw.
   */
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * Rebuilds an undecorated copy. The three Name children are taken lazily in undecorated form
   * from the decorated context, while the token children and the origin are reused as stored.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdestructOrderingAttributeDcl(origin, childOrdering, childAttribute, context.childUndecoratedLazy(i_inh), childComma1, context.childUndecoratedLazy(i_keySyn), childComma2, context.childUndecoratedLazy(i_syn), childSemi);
  }

  /**
   * Always true: every attribute not defined here is answered by the tree built in evalForward.
   */
  public final boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree as an appendAGDcl of two declarations. The first is a destruct
   * declaration made of a new destruct token, the attribute token, inh and the semicolon. The
   * second is an ordering declaration made of the ordering and attribute tokens, keySyn, the
   * second comma, syn, a new with token, a qualified name built from the undecorated inh, and the
   * semicolon. The result is then marked for forwarding from this node.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    return ((common.Node)new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PdestructAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // The new destruct token takes its location from the parsed origin if there is one, and
        // otherwise falls back to bogusLoc via fromMaybe.
        return new silver.compiler.extension.autoattr.TDestruct_kwd(new common.StringCatter("destruct"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }))));
      }
    }), context.childAsIsLazy(i__G_6), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // Wraps the already decorated inh child so that the forward reuses this node's decoration
        // of it instead of decorating a new copy; getChildDecSite relies on this.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_inh));
      }
    }), context.childAsIsLazy(i__G_0)), new silver.compiler.extension.autoattr.PorderingAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_7), context.childAsIsLazy(i__G_6), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // Same decoration-site wrapping for keySyn, passed as the first name of the ordering
        // declaration.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_keySyn));
      }
    }), context.childAsIsLazy(i__G_2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // Same wrapping for syn. Because of it, both inner declarations refer to the same
        // decorated Name objects as this node.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_syn));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        // The synthesized with token gets its location the same way as the destruct token: the
        // parsed origin location when present, otherwise bogusLoc.
        return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    }))));
      }
    }), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_inh), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(i__G_0)))).duplicateForForwarding(context.getNode(), "Convenience.sv:108:4");
  }

  /**
   * Shared factory that builds this production from an origin context and a positional children
   * array.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public Factory() {}

    /**
     * Takes children[0] to children[7] in order with a construction origin from the context;
     * annotations are ignored.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructOrderingAttributeDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    /**
     * Curried function type applying eight argument types, in child order, to produce AGDcl; it
     * must match getTypeUnparse.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[0]), new common.BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl";
    }

  }

  public final String getName() {
    return "silver:compiler:extension:autoattr:convenience:destructOrderingAttributeDcl";
  }

  /**
   * Copies the node with a new origin. The origin links to both this node and the redex when a
   * redex is given, and otherwise to this node alone. The Name children are forced and duplicated,
   * while the token children are shared unchanged.
   */
  public final silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o;
    if (redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps this node's isUnique flag.
    return new PdestructOrderingAttributeDcl(o, isUnique, childOrdering, childAttribute, this.getChild_inh().duplicate(null, notes), childComma1, this.getChild_keySyn().duplicate(null, notes), childComma2, this.getChild_syn().duplicate(null, notes), childSemi);
  }

  /**
   * Same children and uniqueness flag, with only the origin replaced.
   */
  public final silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PdestructOrderingAttributeDcl(oi, isUnique, childOrdering, childAttribute, childInh, childComma1, childKeySyn, childComma2, childSyn, childSemi);
  }

  /**
   * Must not be called on a unique node, as the assertion shows.
   */
  public final PdestructOrderingAttributeDcl updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);
    // A null annotation array returns this node itself. Otherwise an empty array is expected, and
    // a new node is built with the same origin and children through the constructor that leaves
    // isUniqueInvocation false.
    if (newAnnos == null) return this;
    assert(newAnnos.length == 0);
    return new PdestructOrderingAttributeDcl(origin, childOrdering, childAttribute, childInh, childComma1, childKeySyn, childComma2, childSyn, childSemi);
  }

  /**
   * Always AGDcl, the type that reify checks against.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the unparse equation in the shared synthesized table; until this runs, getSynthesized
   * returns null for that slot. The equation joins "ordering attribute ", inh's unparse, ", ",
   * keySyn's name, ", ", syn's name and ";". For names a, k and s this gives "ordering attribute
   * a, k, s;".
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { 
          final common.OriginContext originCtx = context.originCtx;
          // Each append takes its right operand as a thunk, so each later part of the string is
          // computed only when the preceding append demands it.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("ordering attribute "),new common.Thunk(new common.Thunk.Evaluable() {
      @Override public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDcl.i_inh, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(", "),new common.Thunk(new common.Thunk.Evaluable() {
      @Override public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDcl.i_keySyn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(", "),new common.Thunk(new common.Thunk.Evaluable() {
      @Override public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PdestructOrderingAttributeDcl.i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new common.StringCatter(";")}, null);
          }
        })}, null);
          }
        })}, null);
          }
        })}, null);
          }
        })}, null);
          }
        })}, null);
        }

        // Reports the position of this equation in the grammar source file.
        public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 106, 2, 106, 103, 4660, 4761); }
      };
  }

}
