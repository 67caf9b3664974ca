/*
 * Defines the one-name case of the ProdNameList syntax node, whose single child is a QName.
 * Constructors hold that child lazily, and getChild_n forces it on first access. The static table
 * filled by initProductionAttributeDefinitions holds rules shared by every instance: unparse
 * passes through the QName's unparse, names yields a one-element list with the looked-up full
 * name, and errors gathers the lookup's own errors plus an error when a found name is not a
 * production declaration. The nested Prodleton rebuilds instances from reflected ASTs after
 * checking type, child count and annotations, while Factory builds them from a child array.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PprodDcl;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for a ProdNameList built from exactly one QName child, stored at index i_n (0).
 */
@SuppressWarnings({"unchecked", "rawtypes", "unused", "static-method"})
public final class PprodNameListOne extends NProdNameList {
  // Production fields
  public static final int i_n = 0;
  // Parallel to childTypes; both are indexed by child number, so the single entry at index 0
  // describes child n.
  public static final String childNames[] = {
    "n"
  };
  public static final String childTypes[] = {
    "silver:compiler:definition:core:QName"
  };
  // Number of locals
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListOne;
  // Local Attribute information
  public static final String[] occurs_local = new String[num_local_attrs];
  // Static and shared by all instances, indexed by NProdNameList's synthesized-attribute numbers;
  // entries stay null until initProductionAttributeDefinitions runs.
  public static final Lazy[] synthesizedAttributes = new Lazy[NProdNameList.num_syn_attrs];
  // Inherited attributes supplied to each child, indexed by child
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  // These local-attribute arrays are all sized by num_local_attrs and indexed by the same local
  // number, so getLocal, isLocalDecorable, getLocalDecSite and getNameOfLocalAttr agree for a
  // given index.
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNameList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // One entry per child; the value -1 is stored for child 0.
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Initialize the table of nonterminal child inherited attributes on the concrete NT.
  static{
    // silver:compiler:definition:core:QName
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  // Holds either a not-yet-demanded value or the QName itself; getChild_n overwrites it with the
  // demanded result.
  private Object child_n;
  // Constructor
  public PprodNameListOne(final NOriginInfo _origin, final boolean _isUnique, final Object c_n) {
    // The other three constructors delegate here, defaulting the origin to null and _isUnique to
    // false.
    super(_origin, _isUnique);
    child_n = c_n;
  }
  
  public PprodNameListOne(final NOriginInfo _origin, final Object c_n) {
    this(_origin, false, c_n);
  }
  
  public PprodNameListOne(final boolean _isUnique, final Object c_n) {
    this(null, _isUnique, c_n);
  }
  
  public PprodNameListOne(final Object c_n) {
    this(null, c_n);
  }
  
  // Forces child_n through Util.demand and writes the result back, so later calls and getChildLazy
  // see the evaluated QName rather than re-demanding.
  public final silver.compiler.definition.core.NQName getChild_n() {
    final silver.compiler.definition.core.NQName undecc_n = ((silver.compiler.definition.core.NQName) common.Util.demand(child_n));
    child_n = undecc_n;
    return undecc_n;
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    // Only index 0, the QName, reports as decorable; any other index yields false rather than an
    // error.
    switch(i) {
    case 0: return true;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    // Unlike getChildLazy, index 0 forces the child; out-of-range indices return null.
    switch(i) {
    case 0: return getChild_n();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    // Returns child_n as stored, which may still be unevaluated if getChild_n has not yet run.
    case 0: return child_n;
    default: return null;
    }
  }
  
  // Every index, including the real child 0, yields null here.
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  // Reads the shared static table directly with no bounds check, so an index outside
  // NProdNameList's synthesized range throws.
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  // Rebuilds a fresh node keeping this node's origin but taking child 0 in its undecorated, lazy
  // form from the decoration context; uniqueness falls back to false.
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    
    return new PprodNameListOne(
      this.origin,
      context.childUndecoratedLazy(0)
    );
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  // Unreachable in normal use because hasForward returns false, so any call is treated as an
  // internal error.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListOne erroneously claimed to forward");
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
  
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:prodNameListOne";
  }
  
  @Override public NProdNameList duplicate(final common.Node redex, final common.ConsCell notes) {
    // With a redex the new origin records both this node and the redex; without one it records
    // only this node, in both cases tagged with the supplied notes.
    final NOriginInfo new_oi = (redex != null) ?
      new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT) :
      new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // Forces the child and duplicates it with a null redex, so the copy shares no child node with
    // this one.
    return new PprodNameListOne(new_oi, this.isUnique, getChild_n().duplicate(null, notes));
  }
  
  @Override public NProdNameList updateOriginInfo(final NOriginInfo new_info) {
    // Reuses child_n as stored, possibly still lazy, and keeps the uniqueness flag; only the
    // origin changes.
    return new PprodNameListOne(new_info, this.isUnique, this.child_n);
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
  }
  
  
  
  // Must run before any instance's synthesized attributes are demanded, because until then the
  // shared table holds null entries.
  static void initProductionAttributeDefinitions() {
    
    // The unparse of this list is exactly the unparse of its single QName child.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(192), Integer.valueOf(16), Integer.valueOf(192), Integer.valueOf(25), Integer.valueOf(6177), Integer.valueOf(6186));
      }
    };
    
    synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Produces a one-element list; the element is a thunk, so the QName lookup and its
        // fullName are computed only when the element is read.
        return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);}}), common.ConsCell.nil);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(193), Integer.valueOf(14), Integer.valueOf(193), Integer.valueOf(38), Integer.valueOf(6202), Integer.valueOf(6226));
      }
    };
    
    // The null check creates the errors collection only on first use, so both pieces added below
    // land in the same collection rather than one replacing the other.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList); }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // First piece: passes through whatever errors the QName lookup itself reports, such as an
        // unknown name.
        return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(194), Integer.valueOf(16), Integer.valueOf(194), Integer.valueOf(36), Integer.valueOf(6244), Integer.valueOf(6264));
      }
    });
    
    // Second piece, added to the same collection, checks the kind of declaration found.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList); }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList]).addPiece(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // A found name that is not a production declaration is reported as an error
        return (((Boolean)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) ? new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
          // Deferred fetch of the declaration the lookup resolved to; it is decorated and matched
          // below.
          final common.Thunk<Object> matchPrimitive_3_0 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.env.NValueDclInfo)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));}});
          return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
            // Fallback taken when the declaration is not a production: a single error, anchored on
            // child 0's origin, whose text is the QName's name followed by " is not a production".
            final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ((common.ConsCell)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Propagate.sv:198:6\n"))));}}); return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval(){ return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is not a production")}, null);}}));}}), common.ConsCell.nil);}}).eval());}});
            // Matches the decorated declaration; on a non-matching node it retries on that node's
            // forward, and only a non-forwarding mismatch reaches matchFail1.
            return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
              public final common.ConsCell eval(final common.DecoratedNode context, final common.DecoratedNode scrutineeIter) {
                final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
                final common.Node scrutineeNode = scrutinee.getNode();
                // A production declaration is the accepted case, so this branch returns an empty
                // error list; the bound pattern variables are never forced.
                if ((scrutineeNode instanceof PprodDcl)) {
                  final common.Thunk<silver.compiler.definition.env.NNamedSignature> match_varPrimitive_3_0_0_match__0_c_named_dcl = new common.Thunk<silver.compiler.definition.env.NNamedSignature>(new common.Thunk.Evaluable<silver.compiler.definition.env.NNamedSignature>() { public final silver.compiler.definition.env.NNamedSignature eval() { return ((silver.compiler.definition.env.NNamedSignature)(Object)scrutinee.childAsIs(0));}});
                  final common.Thunk<?> match_varPrimitive_3_0_0_match__1_childTypes = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NMaybe)(Object)scrutinee.childAsIs(1));}});
                  final common.Thunk<Boolean> match_varPrimitive_3_0_0_match__2_isRoot = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((Boolean)(Object)scrutinee.childAsIs(2));}});
                  final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ((common.ConsCell)matchFail1.eval());}});
                  return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return ((common.ConsCell)matchFail2.eval());}});
                    return ((common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {return ((common.ConsCell)matchFail3.eval());}});
                      return common.ConsCell.nil;}}).eval());}}).eval());
                }
                // For example, a declaration that forwards to a PprodDcl is accepted on the second
                // pass through eval, while one with no forward produces the error.
                if (!scrutineeIter.getNode().hasForward()) {
                  return matchFail1.eval();}
                // The declaration is decorated with no inherited attributes and no forward parent
                // before being handed to the matcher as the scrutinee.
                return this.eval(context, scrutineeIter.forward());}}.eval(context, ((common.Decorable)matchPrimitive_3_0.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));}}).eval());}}).eval() : common.ConsCell.nil;
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(196), Integer.valueOf(4), Integer.valueOf(202), Integer.valueOf(11), Integer.valueOf(6286), Integer.valueOf(6468));
      }
    });
    
  } public static final class Prodleton extends common.RTTIManager.Prodleton<PprodNameListOne> {
    /**
     * Runtime description of this production, used for reflection; the signature string and counts
     * match the single QName child and zero annotations.
     */
    public common.RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() { return NProdNameList.nonterminalton; }
    public String getName() {
      return "silver:compiler:extension:autoattr:prodNameListOne";
    }
    public String getTypeUnparse() {
      return "top::ProdNameList ::= n::QName ";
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
    @Override
    public PprodNameListOne reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST children[], final String annotationNames[], final NAST[] annotationASTs) {
      // Annotation names and their ASTs must be parallel arrays.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
      // Fails when the requested type cannot unify with ProdNameList, for example when a caller
      // asks to reify some other nonterminal from this production's AST.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "
          + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListOne AST.");
      }
      // Exactly one child AST is required; zero or two children are rejected with the count in the
      // message.
      if (children.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected 1 child(ren), but got " + children.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any supplied annotation name makes the arrays
      // unequal and raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:prodNameListOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_n = null;
      try {
        // The child is reified as a QName under the same rules as the parent.
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), children[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps a child failure with the production name, the child name n, the child count 1 and
        // the failing index 0, so the error trace shows where reification broke.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:prodNameListOne", "n", 1, 0, e);
      }
      // The new node's origin marks it as produced by reification from origAST.
      return new PprodNameListOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n);
    }
    
    /**
     * Takes children[0] as the QName and builds the node with no origin; the annotations array is
     * not read.
     */
    @Override
    public PprodNameListOne constructDirect(final Object[] children, final Object[] annotations) {
      // All children and annotations, in order, as they appear in AST declarations.
      int i = 0;
      // specified children
      final Object c_n = children[i];
      i++;
      i = 0;
      return new PprodNameListOne(c_n);
    }
    
  }
  @Override
  public common.RTTIManager.Prodleton<PprodNameListOne> getProdleton() {
    return prodleton;
  }
  
  // Single shared Prodleton returned by getProdleton for every instance.
  public static final common.RTTIManager.Prodleton<PprodNameListOne> prodleton = new PprodNameListOne.Prodleton();
  // Shared factory for building this production from an argument array.
  public static final common.NodeFactory<NProdNameList> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NProdNameList> {
    @Override
    public final NProdNameList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_nums) {
      // The origin comes from the caller's origin context, and children[0] is stored as given,
      // possibly lazy.
      return new PprodNameListOne(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function type taking a QName and returning ProdNameList, with no
      // named annotation parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:prodNameListOne";
    }
  }
  
}
