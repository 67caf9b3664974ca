/*
 * Represents one node of a regex concatenation tree, with a left child of type SGRegexCat_c and a
 * right child of type SGRegexRepetition_c. Children are stored unevaluated and forced on first
 * access by the typed getters, which then cache the forced value. All instances share static
 * tables of lazy attribute definitions, and initProductionAttributeDefinitions fills the two
 * synthesized entries (toExpr and toExpr2). Each builds an expression node that applies a named
 * function to the children's matching attribute. The nested Prodleton rebuilds a node from an AST
 * after checking type, arity and annotations, and the nested Factory builds one from a positional
 * child array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PregexCatCat_c extends NSGRegexCat_c
 {
  /**
   * Child positions, used by evalUndecorate and by the generic accessors; they match the order of
   * childNames and childTypes.
   */
  public static final int i_l = 0;
  public static final int i_r = 1;

  
  /**
   * Same names, in the same order, that getNameOfChild returns for indices 0 and 1.
   */
  public static final String[] childNames = {"l", "r"};

  
  /**
   * Expected nonterminal of each child, indexed like childNames; reify uses the same two types
   * when rebuilding children.
   */
  public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGRegexCat_c", "silver:compiler:extension:scopegraphs:SGRegexRepetition_c"};

  /**
   * Sizes every per-local table below, so each of those arrays has one slot per local attribute
   * counted in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexCatCat_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance and indexed by synthesized attribute number; slots that
   * initProductionAttributeDefinitions does not assign stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes each row by the inherited attribute count of that
   * child's own nonterminal, not this one's.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static
  {
    childInheritedAttributes[0] = new Lazy[NSGRegexCat_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NSGRegexRepetition_c.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Inherited attribute context types
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  // Node children
  
  private Object child_l;
  /**
   * Each child field holds either an already computed child or a deferred value; getChild_l and
   * getChild_r overwrite it with the forced result.
   */
  private Object child_r;

  
  @Override
  public final PregexCatCat_c updateAnnos(final Object[] a) {
    // The production has no annotations, so a null array returns this node unchanged and anything
    // else must be empty; the copy reuses the same child objects, so unforced children stay
    // unforced.
    assert !isUnique;
    if (a == null) { return this; }
    assert a.length == 0;
    return new PregexCatCat_c(this.child_l, this.child_r);
  }

  // Uniqueness support
  public PregexCatCat_c(final NOriginInfo origin, final boolean _unique, final Object _child_l, final Object _child_r) {
    // Children are stored as given and not evaluated here; the origin argument is not stored by
    // this constructor.
    super(_unique);
    this.child_l = _child_l;
    this.child_r = _child_r;
  }

  // Non-unique constructor
  public PregexCatCat_c(final NOriginInfo origin, final Object _child_l, final Object _child_r) {
    // Delegates with uniqueness set to false, which updateAnnos asserts on.
    this(origin, false, _child_l, _child_r);
  }

  // Accept no origin
  public PregexCatCat_c(final boolean _unique, final Object _child_l, final Object _child_r) {
    // Delegates with a null origin.
    this(null, _unique, _child_l, _child_r);
  }
  public PregexCatCat_c(final Object _child_l, final Object _child_r) { this(null, _child_l, _child_r); }

  // Children
  
  @Override public String getNameOfChild(final int i) {
    // Indices outside 0 and 1 yield null rather than throwing.
    switch(i) {
    case 0: return "l";
    case 1: return "r";
    default: return null;
    }
  }
  
  @Override public boolean isChildDecorable(final int i) {
    // Both children can be decorated; any other index reports false.
    switch(i) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  public final NSGRegexCat_c getChild_l() {
    // Util.demand forces a deferred child, and the cast throws ClassCastException if the value is
    // not an NSGRegexCat_c; writing it back means later calls skip evaluation.
    NSGRegexCat_c result = (NSGRegexCat_c) Util.demand(child_l);
    child_l = result;
    return result;
  }

  public final NSGRegexRepetition_c getChild_r() {
    // Same force-and-cache step as getChild_l, cast to NSGRegexRepetition_c.
    NSGRegexRepetition_c result = (NSGRegexRepetition_c) Util.demand(child_r);
    child_r = result;
    return result;
  }

  @Override public Object getChild(final int i) {
    // Forces the child through the typed getter, so calling this evaluates a deferred child.
    switch(i) {
    case 0: return getChild_l();
    case 1: return getChild_r();
    default: return null;
    }
  }

  @Override public Object getChildLazy(int i) {
    // Returns the stored value without forcing it, which can be a deferred value or an already
    // cached child.
    switch(i) {
    case 0: return child_l;
    case 1: return child_r;
    default: return null;
    }
  }
  
  public Lazy getChildDecSite(int i) {
    // No child has a decoration site, so every index gives null.
    switch(i) {
    default: return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table, so the result is the same for every instance; it is null until
   * initProductionAttributeDefinitions has run or for attributes not defined there.
   */
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(int localBase) {
    return localInheritedAttributes[localBase];
  }

  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) { return new PregexCatCat_c(context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_r)); }

  @Override
  public boolean hasForward() {
    // This production does not forward, so evalForward must never be reached; it throws an
    // internal error if it is.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexCatCat_c erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int attrI) { return localIsForward[attrI]; }
  public boolean isLocalDecorable(int attrI) { return localDecorable[attrI]; }
  public Lazy getLocal(int attrI) { return localAttributes[attrI]; }
  public Lazy getLocalDecSite(int attrI) { return localDecSites[attrI]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexCatCat_c";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c");
  }

  /**
   * Runtime type information for the production, used to rebuild nodes from AST values and to
   * report arity, child names and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PregexCatCat_c>{

    @Override
    public PregexCatCat_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values of annotations are paired by position, so the two arrays must have
      // equal length.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c");
      // Check the inferred return type resultType is compatible with the type of this production.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexCatCat_c AST.");
      }
      // Validate the expected number of children.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCatCat_c expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // Validate that the right annotations supplied
      {
        // List names of expected annotations
        final String[] expectedAnnotationNames = new String[]{};

        // No annotations are expected, so any supplied name fails the comparison; for example,
        // {"location"} against {} reports "no" expected and lists the name received.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCatCat_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      // Child definitions (i.e. component terms)
      
      Object c_l;
      Object c_r;
      // Reification of children
      try {
        
          // Each child is rebuilt with its expected type; a failure is rewrapped with the
          // production name, child name, child count 2 and index 0 so the trace points at the left
          // child.
          c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c"), childASTs[0]);
        
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCatCat_c", "l", 2, 0, e);
      }
      try {
        
          // Same as the left child but for index 1; the left child is already reified when this
          // runs, so a left failure is reported first.
          c_r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c"), childASTs[1]);
        
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCatCat_c", "r", 2, 1, e);
      }
      // Build the resultant object
      return new PregexCatCat_c(
        c_l,
        c_r
      );
    }

    @Override
    public PregexCatCat_c constructDirect(final Object[] children, final Object[] annotations) {
      // Children are read strictly by position, children[0] as l and children[1] as r; the
      // annotations array is not read.
      int counter = 0;

      Object c_l = children[counter];
      counter++;
      Object c_r = children[counter];
      counter++;

      counter = 0;

      return new PregexCatCat_c(
        c_l,
        c_r
      );
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:regexCatCat_c";
    }

    @Override
    public RTTIManager.Nonterminalton<NSGRegexCat_c> getNonterminalton() {
      // Links the production to the runtime type information of its nonterminal, SGRegexCat_c.
      return NSGRegexCat_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexCat_c ::= silver:compiler:extension:scopegraphs:SGRegexCat_c silver:compiler:extension:scopegraphs:SGRegexRepetition_c)"; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildNames() { return childNames; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PregexCatCat_c> getProdleton() { return prodleton; }
  /**
   * Single shared instance returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PregexCatCat_c> prodleton = new Prodleton();

  
  public static final NodeFactory<NSGRegexCat_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSGRegexCat_c> {
    
    public Factory() 
    { 
      super(); 
    }

    
    @Override
    public final NSGRegexCat_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and the node is always built non-unique.
      return new PregexCatCat_c(false, children[0], children[1]);
    }

    @Override
    public final String toString() { return "silver:compiler:extension:scopegraphs:regexCatCat_c"; }

    /**
     * Curried function type: applying it to an SGRegexCat_c and then an SGRegexRepetition_c yields
     * an SGRegexCat_c, matching getTypeUnparse.
     */
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[]{ })), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c")); }
  }

  /**
   * Assigns the two synthesized attribute slots shared by all instances; it must run before either
   * attribute is demanded on any node, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    
      
        // toExpr builds an application expression regexCat(l.toExpr, r.toExpr) from a name, a left
        // parenthesis, a two-item argument list and a right parenthesis. The tokens and the
        // children's attributes sit in thunks or lazy references, so nothing is evaluated until
        // the tree is inspected.
        synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {





        OriginContext originCtx = context.originCtx;

        // Every node built here gets a fresh construction origin that points back at this
        // production's node.
        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
// PfromMaybe returns the parsed location of the ambient origin when there is one, and otherwise
// falls back to the fixed location given as its first argument.
return new TIdLower_t(new StringCatter("regexCat"),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 88, 4, 88, 12, 1744, 1752), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} })))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
// Same location fallback as the name token, here for the opening parenthesis.
return new TLParen_t(new StringCatter("("),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 88, 12, 88, 13, 1752, 1753), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }),
new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
// Separator token between the two arguments, with the same location fallback.
return new TComma_t(new StringCatter(","),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 89, 21, 89, 22, 1775, 1776), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }),
new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
// Closing parenthesis token, located the same way.
return new TRParen_t(new StringCatter(")"),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 91, 4, 91, 5, 1803, 1804), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }));

          }

          @Override
          public final NLocation getSourceLocation() {
            // Location reported for this attribute definition, for example in error traces,
            // separate from the token locations above.
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 87, 2, 92, 4, 1713, 1809);
          }
        };
      
        // toExpr2 has the same shape as toExpr but applies regexCatFun and takes each child's
        // toExpr2 instead of toExpr.
        synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {





        OriginContext originCtx = context.originCtx;

        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
return new TIdLower_t(new StringCatter("regexCatFun"),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 95, 4, 95, 15, 1845, 1856), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} })))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
return new TLParen_t(new StringCatter("("),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 95, 15, 95, 16, 1856, 1857), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }),
new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
return new TComma_t(new StringCatter(","),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 96, 22, 96, 23, 1880, 1881), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }),
new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c))),
new Thunk(new Thunk.Evaluable<Object>() { 



public final Object eval() { 
return new TRParen_t(new StringCatter(")"),
(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), 98, 4, 98, 5, 1909, 1910), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
} }));

          }

          @Override
          public final NLocation getSourceLocation() {
            // Location reported for the toExpr2 definition.
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 94, 2, 99, 4, 1813, 1915);
          }
        };
      
  }
}
