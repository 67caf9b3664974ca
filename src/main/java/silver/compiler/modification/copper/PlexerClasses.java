/*
 * Builds the tree node for the `lexerClasses` production, whose one child `cls` is a
 * LexerClassList. The node does not forward. It defines the `unparse` attribute by wrapping the
 * child's own unparse in curly braces. The static arrays here hold attribute definitions and are
 * shared by every instance; `initProductionAttributeDefinitions` fills the synthesized entry. The
 * nested Prodleton rebuilds the node from a reflected AST or from a plain child array, and Factory
 * builds it from a child array with a fresh construction origin.
 */
package silver.compiler.modification.copper;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClasses extends NLexerClasses {
  /**
   * Index 0 is the only child slot. It selects the matching entries in `childNames`, `childTypes`
   * and `childInheritedAttributes`, and it is the index passed to `childDecorated(0)` in the
   * unparse equation.
   */
  public static final int i_cls = 0; public static final String[] childNames = { "cls" }; public static final String[] childTypes = { "silver:compiler:modification:copper:LexerClassList" };
/**
 * `child_cls` may hold an unevaluated thunk or the finished LexerClassList. `getChild_cls`
 * replaces it with the demanded value on first use.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClasses; public static final String[] occurs_local = new String[PlexerClasses.num_local_attrs];public final static Lazy[] synthesizedAttributes = new Lazy[NLexerClasses.num_syn_attrs];public final static Lazy[][] childInheritedAttributes = new Lazy[1][];private Object child_cls;
public final static boolean[] localDecorable = new boolean[PlexerClasses.num_local_attrs]; public final static Lazy[] localAttributes = new Lazy[PlexerClasses.num_local_attrs]; public final static Lazy[] localDecSites = new Lazy[PlexerClasses.num_local_attrs]; public final static Lazy[][] localInheritedAttributes = new Lazy[PlexerClasses.num_local_attrs][];static {
// Only child 0 gets an inherited-attribute table, sized to the inherited attributes that
// LexerClassList declares.
childInheritedAttributes[0] = new Lazy[NLexerClassList.num_inh_attrs];
}
public final static Lazy[] forwardInheritedAttributes = new Lazy[NLexerClasses.num_inh_attrs];
/**
 * The constructor stores the child unforced, so building a node never evaluates the child.
 */
public final static boolean[] localIsForward = new boolean[PlexerClasses.num_local_attrs]; public static final int[] childInhContextTypeVars = {-1}; public static final int[] localInhContextTypeVars = new int[PlexerClasses.num_local_attrs];public PlexerClasses(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls) {
                super(origin, isUniqueInvocation); this.child_cls = c_cls; 
}
/**
 * `getChild_cls` forces the stored child through `Util.demand` and caches the result in the field,
 * so later calls skip the demand. `getChildLazy` returns the field as it stands, forced or not.
 * `getChildDecSite` returns null for every index, so the child gets no decoration site of its own.
 */
public PlexerClasses(final NOriginInfo origin, final Object c_cls) { this(origin, false, c_cls); } public PlexerClasses(final boolean isUniqueInvocation, final Object c_cls) { this(null, isUniqueInvocation, c_cls); } public PlexerClasses(final Object c_cls) { this(null, c_cls); } public final NLexerClassList getChild_cls() { final Object tmp = Util.demand(child_cls); this.child_cls = (NLexerClassList) tmp; return (NLexerClassList) child_cls; } public boolean isChildDecorable(final int index) { switch(index) {case 0: return true; default: return false; }}public Object getChild(final int index) { switch(index) {case 0: return this.getChild_cls(); default: return null; }}public Object getChildLazy(final int index) { switch(index) {case 0: return this.child_cls; default: return null; }}public Lazy getChildDecSite(final int index) { switch(index) {default: return null;}}public final int getNumberOfChildren() { return 1; }public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];} public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];} @Override
  public Node evalUndecorate(final DecoratedNode context)  {
  
    // The rebuilt node keeps this node's origin and takes the child's undecorated form from the
    // decoration context.
    return new PlexerClasses(this.origin, context.childUndecoratedLazy(i_cls));
}
 /**
  * The runtime relies on this false result to never call `evalForward` on this production.
  */
 public boolean hasForward() {
    return false;
}

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means something claimed this production forwards, which `hasForward` denies.
    throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClasses erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()  {
  
    return forwardInheritedAttributes;
}
  public boolean getLocalIsForward(final int key){return localIsForward[key];} public boolean isLocalDecorable(final int key){return localDecorable[key];}public Lazy getLocal(final int key){return localAttributes[key];}public Lazy getLocalDecSite(final int key){return localDecSites[key];}public final int getNumberOfLocalAttrs(){return num_local_attrs;}public final String getNameOfLocalAttr(final int index){return occurs_local[index];}public String getName()
{
return "silver:compiler:modification:copper:lexerClasses";
}
 /**
  * The copy's origin points back to this node, and also to `redex` when one is given. The child is
  * duplicated with a null redex and the same notes, so the copy shares no child node with the
  * original.
  */
 public NLexerClasses duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlexerClasses((NOriginInfo)o, this.isUnique, this.getChild_cls().duplicate(null, notes));
  }
  @Override
  public NLexerClasses updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the child field is passed along exactly as stored, possibly still
    // unforced.
    return new PlexerClasses(oi, this.isUnique, this.child_cls);
  }
  @Override
  public final TypeRep getType() {return new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");}
  
static void initProductionAttributeDefinitions() { 
// `unparse` decorates child 0, reads that child's `unparse`, and concatenates it between braces.
// For example, a child unparse of `x` gives `{x}`.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses] = new Lazy() {public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx; return       new StringCatter(new StringCatter("{"), new StringCatter((StringCatter)(context . childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList)),
new StringCatter("}")));
}

// The location is a fixed span in the grammar source file where this equation is defined, not a
// location in the input being compiled.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(147), Integer.valueOf(16), Integer.valueOf(147), Integer.valueOf(35), Integer.valueOf(4892), Integer.valueOf(4911));
}
};
 
}
  /**
   * Lets runtime reflection find this production by name and type, and rebuild it from an AST or a
   * child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClasses> {
public PlexerClasses reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
  // The requested result type must unify with LexerClasses; otherwise the AST names a production
  // of the wrong nonterminal.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClasses AST.");
  }
  if (childASTs.length != 1) {
    throw new SilverError("Production silver:compiler:modification:copper:lexerClasses expected 1 child(ren), but got " + childASTs.length + ".");
  }
  final String[] expectedAnnotationNames = {};
  // The production takes no annotations, so any annotation name in the AST makes the arrays
  // unequal and fails.
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:modification:copper:lexerClasses expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }

  Object c_cls = null;
  try {
c_cls = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"), childASTs[0]);

  } catch (final SilverException e) {
    // The reify failure is rethrown with the production name, the child name, the child count 1
    // and the failing index 0, so nested errors can be traced.
    throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClasses", "cls", 1, 0, e);
  }
  // The origin records that the node came from reifying `origAST` under the given rules.
  return new PlexerClasses(
                                  new PoriginOriginInfo(
                                                               origAST,
                                                               Boolean.valueOf(true),
                                                               rules,
                                                               OriginsUtil.SET_FROM_REIFICATION_OIT),
    c_cls
  );
}public PlexerClasses constructDirect(final Object[] children, final Object[] annos) {
// Children are read in declaration order and `annos` is ignored. No origin is passed, so the node
// gets a null origin.
int counter = 0;
final Object c_cls = children[counter++];
counter = 0;
return new PlexerClasses(
c_cls
);
}public String getName() {
        return "silver:compiler:modification:copper:lexerClasses";
}public RTTIManager.Nonterminalton<NLexerClasses> getNonterminalton() {
        return NLexerClasses.nonterminalton;
}public String getTypeUnparse() {
        return "(silver:compiler:modification:copper:LexerClasses ::= silver:compiler:modification:copper:LexerClassList)";
        }public int getChildCount() { return 1; }public int getAnnoCount() { return 0; }public String[] getOccursInh() {
        return PlexerClasses.occurs_inh;
        }
public String[] getChildNames() {
        return PlexerClasses.childNames;
        }
public String[] getChildTypes() {
        return PlexerClasses.childTypes;
        }
public Lazy[][] getChildInheritedAttributes() {
        return PlexerClasses.childInheritedAttributes;
        }
}
  public RTTIManager.Prodleton<PlexerClasses> getProdleton() {
    return prodleton;
}

        public static final RTTIManager.Prodleton<PlexerClasses> prodleton = new PlexerClasses.Prodleton();
public static final NodeFactory<NLexerClasses> factory = new Factory();
public static final class Factory extends NodeFactory<NLexerClasses> {
  public final NLexerClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The node gets a new construction origin from the caller's context and is not marked as a
    // unique invocation.
    return new PlexerClasses(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }
  public final AppTypeRep getType() {
    // The curried type reads as a one-argument function from LexerClassList to LexerClasses.
    return new AppTypeRep(
             new AppTypeRep(
               new FunctionTypeRep(1, new String[0]),
               new BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
}  public final String toString() {
    return "silver:compiler:modification:copper:lexerClasses";
  }
}} // end of class PlexerClasses
