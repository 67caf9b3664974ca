/*
 * Models a declaration that lists attribute names, nonterminal names and excluded production
 * names, and expands itself by forwarding. Its forward inspects the decorated nonterminal list. A
 * single name becomes one per-nonterminal declaration. A longer list becomes an append of the
 * head's declaration with a new list declaration over the rest, so the expansion recurses down the
 * list. The attribute and excluded-production children are handed unchanged to every generated
 * piece. The class itself defines only the unparse attribute; every other attribute comes through
 * the forward. Static tables hold per-production attribute data, and the nested Prodleton and
 * Factory classes build instances from ASTs or child arrays.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;

import silver.compiler.definition.core.PappendAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node whose children sit in untyped fields and are typed only when demanded; it relies
 * on the forward for its semantics.
 */
public final class PpropagateOnNTListDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions used by getChild, getChildLazy, childDecorated and the unparse equation; they
   * must match the order of childNames and childTypes.
   */
  public static final int i_attrs = 0;
  public static final int i_nts = 1;
  public static final int i_ps = 2;
  /**
   * Parallel to childTypes: entry i names the child at index i, and reflection reports both
   * through the Prodleton.
   */
  public static final String[] childNames = new String[]{"attrs", "nts", "ps"};
  public static final String[] childTypes = new String[]{"silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:NameList", "silver:compiler:extension:autoattr:ProdNameList"};
  /**
   * The local-attribute count comes from the package Init, and it sizes every per-local table
   * below; none of these tables is filled in this class.
   */
  public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListDcl;
  public static final String[] occurs_local = new String[PpropagateOnNTListDcl.num_local_attrs];
  /**
   * Indexed by the AGDcl synthesized-attribute numbering; only the unparse slot is set, by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * Outer size 3 matches the child count; the inner arrays are sized per child nonterminal in the
   * static block.
   */
  public static final Lazy[][]childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PpropagateOnNTListDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PpropagateOnNTListDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PpropagateOnNTListDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PpropagateOnNTListDcl.num_local_attrs][];
  /**
   * Sized by the AGDcl inherited-attribute count, so slots line up with the inherited attributes
   * the forward tree receives.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PpropagateOnNTListDcl.num_local_attrs];
  /**
   * Each of the three children gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PpropagateOnNTListDcl.num_local_attrs];
  static {
    // Each inner array is sized by its own child's nonterminal, because AttrNameList, NameList and
    // ProdNameList each have their own inherited-attribute count.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.autoattr.NProdNameList.num_inh_attrs];
  }
  /**
   * Each child field may first hold a lazy value. The typed getters below demand it and store the
   * result back in place, so later reads skip evaluation.
   */
  private Object child_attrs;
  private Object child_nts;
  private Object child_ps;
  
  
  /**
   * Full constructor; the other three overloads all funnel into it, with a null origin and/or
   * isUniqueInvocation false.
   */
  public PpropagateOnNTListDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_nts, final Object c_ps) {
    super(origin, isUniqueInvocation);
    this.child_attrs = c_attrs;
    this.child_nts = c_nts;
    this.child_ps = c_ps;
    
    
    
    
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PpropagateOnNTListDcl(final NOriginInfo origin, final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(origin, false, c_attrs, c_nts, c_ps);
  }
  /**
   * Passes a null origin, so no origin information is recorded.
   */
  public PpropagateOnNTListDcl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(null, isUniqueInvocation, c_attrs, c_nts, c_ps);
  }
  /**
   * Null origin and non-unique; constructDirect uses this form.
   */
  public PpropagateOnNTListDcl(final Object c_attrs, final Object c_nts, final Object c_ps) {
    this(null, c_attrs, c_nts, c_ps);
  }
  public final silver.compiler.extension.autoattr.NAttrNameList getChild_attrs() {
    // Demands the stored value, which may be a thunk, casts it to the child's nonterminal type and
    // caches it so later calls return the same object.
    silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList)common.Util.demand(this.child_attrs);
    this.child_attrs = result;
    return result;
  }
  public final silver.compiler.definition.core.NNameList getChild_nts() {
    silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList)common.Util.demand(this.child_nts);
    this.child_nts = result;
    return result;
  }
  public final silver.compiler.extension.autoattr.NProdNameList getChild_ps() {
    silver.compiler.extension.autoattr.NProdNameList result = (silver.compiler.extension.autoattr.NProdNameList)common.Util.demand(this.child_ps);
    this.child_ps = result;
    return result;
  }
  
  /**
   * Every child is a nonterminal, so each valid index is decorable; any other index yields false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }
  /**
   * Forces the child through its typed getter, so a lazy child is evaluated and cached.
   * Out-of-range indices give null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_attrs();
      case 1: return this.getChild_nts();
      case 2: return this.getChild_ps();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it, so the caller may receive an unevaluated thunk or an
   * already demanded node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_attrs;
      case 1: return this.child_nts;
      case 2: return this.child_ps;
      default: return null;
    }
  }
  /**
   * The switch has only a default case, so no child has a decoration site and every index returns
   * null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Shared static table: all instances of this production answer from the same array.
   */
  public common.Lazy getSynthesized(final int index) {
    return PpropagateOnNTListDcl.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PpropagateOnNTListDcl.localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PpropagateOnNTListDcl.childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * origin. It goes through the four-argument constructor, so isUniqueInvocation is false on the
   * copy.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PpropagateOnNTListDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }
  
  
  /**
   * Returning true means attributes not defined by this production are looked up on the tree built
   * by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward tree lazily by matching on the decorated nts child, then duplicates the
   * result for forwarding with this node as the redex.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)((silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
    // The scrutinee is the decorated nonterminal-name list, so the match sees its constructor
    // after decoration.
    final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return context.childDecorated(1);
      }
    });
    return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
    // Fallback when no case applies: it invokes the error function with a pattern-match-failure
    // message, which aborts evaluation instead of returning a declaration.
    final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        return (silver.compiler.definition.core.NAGDcl)common.Util.<silver.compiler.definition.core.NAGDcl>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:28:4\n")));
      }
    });
    // The loop tries each constructor against the current scrutinee. If neither matches, it moves
    // to that node's forward and retries, so a list node that forwards to a cons or one node is
    // still handled.
    return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NAGDcl>(){
      public final silver.compiler.definition.core.NAGDcl eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
        while (true) {
          final common.DecoratedNode scrutinee = scrutineeIter;
          final common.Node scrutineeNode = scrutinee.getNode();
          // Cons case. For names X, Y, Z this branch yields append(oneNT(X), listDcl(Y, Z)); the
          // recursive list node then does the same for Y, Z, and so on.
          if(scrutineeNode instanceof silver.compiler.definition.core.PnameListCons) {
            
    // Child 0 of the cons is the head name; it is decorated so it can be undecorated again for the
    // new child.
    final common.Thunk<common.DecoratedNode> consN = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return scrutinee.childDecorated(0);
      }
    });
    final common.Thunk<silver.compiler.definition.core.TComma_t> commaT = new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
      public final silver.compiler.definition.core.TComma_t eval() {
        return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs(1);
      }
    });
    // Child 2 is the remaining list, which becomes the nts child of the recursive declaration.
    final common.Thunk<common.DecoratedNode> restOfList = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return scrutinee.childDecorated(2);
      }
    });
    return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
          // Each nested fail thunk delegates to the one before, so every failure path ends at
          // matchFail and its error.
          final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail2 = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        return (silver.compiler.definition.core.NAGDcl)matchFail.eval();
      }
    });
          return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
            final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail3 = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        return (silver.compiler.definition.core.NAGDcl)matchFail2.eval();
      }
    });
            return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
              new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        return (silver.compiler.definition.core.NAGDcl)matchFail3.eval();
      }
    });
              return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
              // Bind the head and rest under the names the construction below uses; each only
              // re-evaluates the earlier thunk.
              final common.Thunk<common.DecoratedNode> n = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return (common.DecoratedNode)consN.eval();
      }
    });
              final common.Thunk<common.DecoratedNode> rest = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return (common.DecoratedNode)restOfList.eval();
      }
    });
              // The head gets its own per-nonterminal declaration, while attrs, the rest of the
              // list and ps go to a new list declaration. That new node's forward repeats this
              // match, so three names give three per-nonterminal declarations joined by two
              // appends. The recursive node is built with isUniqueInvocation false.
              return new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PpropagateOnOneNTDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Hands the already decorated attrs child of this node to the per-nonterminal declaration
        // through a wrapper, instead of building attrs from scratch.
        return new silver.compiler.extension.autoattr.NAttrNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), common.Thunk.<common.Node>transformUndecorate(n, new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The excluded-production list reaches the new node the same way, wrapping this node's
        // decorated ps child.
        return new silver.compiler.extension.autoattr.NProdNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    })), new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<common.Node>transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), common.Thunk.<common.Node>transformUndecorate(rest, new common.OriginContext(context.getNode(), null)), common.Thunk.<common.Node>transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))));
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
          }
          // Single-name case and the base of the recursion: it forwards straight to one
          // per-nonterminal declaration, with no append.
          if(scrutineeNode instanceof silver.compiler.definition.core.PnameListOne) {
    
    // The lone name is child 0 of the one-element list.
    final common.Thunk<common.DecoratedNode> oneN = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return scrutinee.childDecorated(0);
      }
    });
    return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
        new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        return (silver.compiler.definition.core.NAGDcl)matchFail.eval();
      }
    });
        return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
      public final silver.compiler.definition.core.NAGDcl eval() {
        
        final common.Thunk<common.DecoratedNode> n = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
      public final common.DecoratedNode eval() {
        return (common.DecoratedNode)oneN.eval();
      }
    });
        // Same attrs and ps wrappers as the cons case, with the single name undecorated through
        // the origin context.
        return new silver.compiler.extension.autoattr.PpropagateOnOneNTDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.extension.autoattr.NAttrNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }), common.Thunk.<common.Node>transformUndecorate(n, new common.OriginContext(context.getNode(), null)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.extension.autoattr.NProdNameList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }));
      }
    }).eval();
      }
    }).eval();
          }
          // Neither constructor matched. If this node cannot forward, the match has failed and the
          // error fallback is evaluated.
          if(!scrutineeIter.getNode().hasForward()) {
            return (silver.compiler.definition.core.NAGDcl)matchFail.eval();
          }
          // Replace the scrutinee with its forward and loop, so matching continues on what the
          // node forwards to.
          scrutineeIter = scrutineeIter.forward();
        }
      }
    }.eval(context, matchExpr.eval());
      }
    }).eval();
      }
    }).eval()).duplicateForForwarding(context.getNode(), "Propagate.sv:28:4");
  }
  /**
   * Static table shared by all instances; nothing in this class writes to it.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return PpropagateOnNTListDcl.forwardInheritedAttributes;
  }
  /**
   * The local lookups below index tables sized by num_local_attrs; a key outside that range
   * throws.
   */
  public boolean getLocalIsForward(final int key) {
    return PpropagateOnNTListDcl.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PpropagateOnNTListDcl.localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return PpropagateOnNTListDcl.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PpropagateOnNTListDcl.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PpropagateOnNTListDcl.num_local_attrs;
  }
  /**
   * Reads from occurs_local, which this class allocates but does not fill.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PpropagateOnNTListDcl.occurs_local[index];
  }
  @Override
  public String getName() {
    // Fully qualified production name, matching Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:autoattr:propagateOnNTListDcl";
  }
  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; otherwise it records only
    // this node. In both cases the notes are attached and the new-origin flag is set.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Children are forced, then duplicated with a null redex, so only the top copy carries redex
    // information; isUnique is kept.
    return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(oi, this.isUnique, this.getChild_attrs().duplicate(null, notes), this.getChild_nts().duplicate(null, notes), this.getChild_ps().duplicate(null, notes));
  }
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(oi, this.isUnique, this.child_attrs, this.child_nts, this.child_ps);
  }
  @Override
  public final common.TypeRep getType() {
    // Always reports the AGDcl nonterminal type, whatever the children contain.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Single shared Prodleton that reflection uses to rebuild this production from an AST or a child
   * array.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateOnNTListDcl> prodleton = new silver.compiler.extension.autoattr.PpropagateOnNTListDcl.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateOnNTListDcl> {
    /**
     * Reconstructs the production from an AST. It checks the result type, the child count and the
     * annotations, then reifies each child against its declared nonterminal type.
     */
    public silver.compiler.extension.autoattr.PpropagateOnNTListDcl reify(
        /*@notnull@*/ NAST origAST,
        /*@notnull@*/ common.ConsCell rules,
        /*@notnull@*/ common.TypeRep resultType,
        /*@notnull@*/ NAST[] childASTs,
        /*@notnull@*/ String[] annotationNames,
        /*@notnull@*/ NAST[] annotationASTs
    ) {
      assert (annotationNames.length == annotationASTs.length);
      
      /* Sanity check incoming AST. */
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails fast when the caller asks for a type that does not unify with AGDcl.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListDcl AST.");
      }
      // Exactly three child ASTs are required; any other count raises a SilverError before any
      // child is reified.
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The production takes no annotations, so any non-empty annotationNames array is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      /* Reify children */
      Object c_attrs;
      Object c_nts;
      Object c_ps;
      // Each child is reified separately so a failure can be rethrown naming the child and its
      // position, for example "nts" at index 1 of 3.
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "attrs", 3, 0, e);
      }
      try {
        c_nts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "nts", 3, 1, e);
      }
      try {
        c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListDcl", "ps", 3, 2, e);
      }
      
      /* Creation of reified nonterminal. */
      return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrs, c_nts, c_ps);
    }
    /**
     * Builds directly from an ordered child array of at least three entries; annos are ignored.
     * The result has no origin and isUniqueInvocation is false.
     */
    public PpropagateOnNTListDcl constructDirect(/*@notnull@*/ Object[] children, /*@notnull@*/ Object[] annos) {
      int counter = 0;
      final Object c_attrs = children[counter];
      counter++;
      final Object c_nts = children[counter];
      counter++;
      final Object c_ps = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(c_attrs, c_nts, c_ps);
    }
    public String getName() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * Printable signature whose child order and types match childNames and childTypes.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= attrs::AttrNameList nts::NameList ps::ProdNameList "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return silver.compiler.extension.autoattr.PpropagateOnNTListDcl.childNames; }
    public String[] getChildTypes() { return silver.compiler.extension.autoattr.PpropagateOnNTListDcl.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.extension.autoattr.PpropagateOnNTListDcl.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.PpropagateOnNTListDcl> getProdleton() {
    return silver.compiler.extension.autoattr.PpropagateOnNTListDcl.prodleton;
  }
  /**
   * Factory used when the production is invoked as a function; the new node's origin comes from
   * the caller's origin context.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * Expects children in attrs, nts, ps order; annotations are ignored.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(/*@notnull@*/ common.OriginContext originCtx, /*@notnull@*/ Object[] children, /*@notnull@*/ Object[] annotations) {
      return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: three argument types applied in child order to a three-argument
      // function, giving AGDcl as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:propagateOnNTListDcl"; }
  }
  //synthesized attributes
  static void initProductionAttributeDefinitions() {
    // Unparse is defined here directly, not through the forward, so it reproduces the surface
    // syntax rather than the expanded declarations.
    PpropagateOnNTListDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Joins the children's own unparse strings as "propagate ", attrs, " on ", nts, "
        // excluding ", ps, ";". With attrs "a", nts "X, Y" and ps "p", the result is "propagate a
        // on X, Y excluding p;".
        return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter((common.StringCatter)context.childDecorated(i_attrs).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList), new common.StringCatter(new common.StringCatter(" on "), new common.StringCatter((common.StringCatter)context.childDecorated(i_nts).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new common.StringCatter(new common.StringCatter(" excluding "), new common.StringCatter((common.StringCatter)context.childDecorated(i_ps).synthesized(silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList), new common.StringCatter(";")))))));
      }
      // Source span reported for this equation when errors or traces point back to its definition.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(25), Integer.valueOf(16), Integer.valueOf(25), Integer.valueOf(88), Integer.valueOf(778), Integer.valueOf(850));
      }
    }
    ;
  }
}
