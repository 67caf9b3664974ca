/*
 * Builds the tree node for `lexerClassesList`, the braced form `{ cls }` whose children are a
 * left-curly terminal, a LexerClassList and a right-curly terminal. The node has no attribute
 * equations of its own. Instead `evalForward` builds a `lexerClasses` node around the decorated
 * `cls` child and forwards to it. The `cls` child's decoration site points into that forward, so
 * the list is decorated as the forward's child rather than separately. The nested Prodleton and
 * Factory build the node from a reflected AST or from a three-element child array in the order
 * left curly, list, right curly.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassesList extends NLexerClasses {
  /**
   * Slots run 0 for the left curly, 1 for `cls` and 2 for the right curly. The two terminal slots
   * carry a null child type in `childTypes`.
   */
  public static final int i__G_2 = 0; public static final int i_cls = 1; public static final int i__G_0 = 2; public static final String[] childNames = { "_G_2", "cls", "_G_0" }; public static final String[] childTypes = { null, "silver:compiler:modification:copper:LexerClassList", null };
/**
 * The inherited-attribute table has three slots, but only slot 1 is filled. The terminal children
 * get none.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassesList; public static final String[] occurs_local = new String[PlexerClassesList.num_local_attrs];public final static Lazy[] synthesizedAttributes = new Lazy[NLexerClasses.num_syn_attrs];public final static Lazy[][] childInheritedAttributes = new Lazy[3][];private Object child__G_2;
private Object child_cls;
private Object child__G_0;
public final static boolean[] localDecorable = new boolean[PlexerClassesList.num_local_attrs]; public final static Lazy[] localAttributes = new Lazy[PlexerClassesList.num_local_attrs]; public final static Lazy[] localDecSites = new Lazy[PlexerClassesList.num_local_attrs]; public final static Lazy[][] localInheritedAttributes = new Lazy[PlexerClassesList.num_local_attrs][];static {
// Only `cls` receives inherited-attribute storage, sized to LexerClassList's inherited attributes.
childInheritedAttributes[1] = new Lazy[NLexerClassList.num_inh_attrs];}
public final static Lazy[] forwardInheritedAttributes = new Lazy[NLexerClasses.num_inh_attrs];
/**
 * The constructor stores all three children unforced.
 */
public final static boolean[] localIsForward = new boolean[PlexerClassesList.num_local_attrs]; public static final int[] childInhContextTypeVars = {-1,-1,-1}; public static final int[] localInhContextTypeVars = new int[PlexerClassesList.num_local_attrs];public PlexerClassesList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_cls, final Object c__G_0) {
                super(origin, isUniqueInvocation); this.child__G_2 = c__G_2; this.child_cls = c_cls; this.child__G_0 = c__G_0; 
}
/**
 * Each getter forces its child through `Util.demand`, casts it to the expected type, and caches
 * the result in the field. Only index 1 is decorable. Its decoration site is a Lazy that evaluates
 * this node's forward and returns that forward's decorated child 0. So the list is decorated
 * through the `lexerClasses` node built in `evalForward`. All other indices have no decoration
 * site.
 */
public PlexerClassesList(final NOriginInfo origin, final Object c__G_2, final Object c_cls, final Object c__G_0) { this(origin, false, c__G_2, c_cls, c__G_0); } public PlexerClassesList(final boolean isUniqueInvocation, final Object c__G_2, final Object c_cls, final Object c__G_0) { this(null, isUniqueInvocation, c__G_2, c_cls, c__G_0); } public PlexerClassesList(final Object c__G_2, final Object c_cls, final Object c__G_0) { this(null, c__G_2, c_cls, c__G_0); } public final TLCurly_t getChild__G_2() { final Object tmp = Util.demand(child__G_2); this.child__G_2 = (TLCurly_t) tmp; return (TLCurly_t) child__G_2; } public final NLexerClassList getChild_cls() { final Object tmp = Util.demand(child_cls); this.child_cls = (NLexerClassList) tmp; return (NLexerClassList) child_cls; } public final TRCurly_t getChild__G_0() { final Object tmp = Util.demand(child__G_0); this.child__G_0 = (TRCurly_t) tmp; return (TRCurly_t) child__G_0; } public boolean isChildDecorable(final int index) { switch(index) {case 0: return false;case 1: return true;case 2: return false; default: return false; }}public Object getChild(final int index) { switch(index) {case 0: return this.getChild__G_2();case 1: return this.getChild_cls();case 2: return this.getChild__G_0(); default: return null; }}public Object getChildLazy(final int index) { switch(index) {case 0: return this.child__G_2;case 1: return this.child_cls;case 2: return this.child__G_0; default: return null; }}public Lazy getChildDecSite(final int index) { switch(index) {case 1: return new Lazy() {public Object eval(final DecoratedNode context) {
return ((context)).forward().childDecorated(0);
 }}; default: return null;}}public final int getNumberOfChildren() { return 3; }public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];} public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];} @Override
  public Node evalUndecorate(final DecoratedNode context)  {
  
    // The terminal children are reused as stored; only `cls` is taken in undecorated form from the
    // context.
    return new PlexerClassesList(this.origin, this.child__G_2, context.childUndecoratedLazy(i_cls), this.child__G_0);
}
 public boolean hasForward() {
    // A true result tells the runtime to obtain this node's attributes through `evalForward`.
    return true;
}

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is a `lexerClasses` node marked as a unique invocation. Its origin is built from
    // the node being decorated. Its child is a thunk, so this node's `cls` is decorated only when
    // the forward demands it, and it is then wrapped in a DecorationSiteWrapper. The result passes
    // through `duplicateForForwarding` with this node and a source label.
    return (Node)(new PlexerClasses(
    new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {public Object eval() {
return new NLexerClassList.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(i_cls)
);}
}))).duplicateForForwarding(context.getNode(), "TerminalDcl.sv:141:15");
  }

  public Lazy[] getForwardInheritedAttributes()  {
  
    return forwardInheritedAttributes;
}
  public boolean getLocalIsForward(final int key){return localIsForward[key];} public boolean isLocalDecorable(final int key){return localDecorable[key];}public Lazy getLocal(final int key){return localAttributes[key];}public Lazy getLocalDecSite(final int key){return localDecSites[key];}public final int getNumberOfLocalAttrs(){return num_local_attrs;}public final String getNameOfLocalAttr(final int index){return occurs_local[index];}public String getName()
{
return "silver:compiler:modification:copper:lexerClassesList";
}
 public NLexerClasses duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The terminal children are shared with the copy; only `cls` is deep-duplicated, with a null
    // redex.
    return new PlexerClassesList((NOriginInfo)o, this.isUnique, this.child__G_2, this.getChild_cls().duplicate(null, notes), this.child__G_0);
  }
  @Override
  public NLexerClasses updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; all three children are passed exactly as stored.
    return new PlexerClassesList(oi, this.isUnique, this.child__G_2, this.child_cls, this.child__G_0);
  }
  @Override
  public final TypeRep getType() {return new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");}
  
/**
 * No equations are registered here, so none of this production's own synthesized slots are filled.
 */
static void initProductionAttributeDefinitions() { 
 
}
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassesList> {
/**
 * Each of the three child ASTs is reified against its own expected type, in order. The first
 * failure stops the process and reports its index.
 */
public PlexerClassesList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClasses");
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassesList AST.");
  }
  // Exactly three child ASTs are needed, one for each brace and one for the list.
  if (childASTs.length != 3) {
    throw new SilverError("Production silver:compiler:modification:copper:lexerClassesList expected 3 child(ren), but got " + childASTs.length + ".");
  }
  final String[] expectedAnnotationNames = {};
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:modification:copper:lexerClassesList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }

  Object c__G_2 = null;
  try {
c__G_2 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[0]);

  } catch (final SilverException e) {
    // The wrapped error names the child `_G_2`, the child count 3 and index 0; the later blocks
    // differ only in name and index.
    throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "_G_2", 3, 0, e);
  }
  Object c_cls = null;
  try {
c_cls = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"), childASTs[1]);

  } catch (final SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "cls", 3, 1, e);
  }
  Object c__G_0 = null;
  try {
c__G_0 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);

  } catch (final SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassesList", "_G_0", 3, 2, e);
  }
  // The origin records that the node was reified from `origAST` under the given rules.
  return new PlexerClassesList(
                                  new PoriginOriginInfo(
                                                               origAST,
                                                               Boolean.valueOf(true),
                                                               rules,
                                                               OriginsUtil.SET_FROM_REIFICATION_OIT),
    c__G_2,
    c_cls,
    c__G_0
  );
}public PlexerClassesList constructDirect(final Object[] children, final Object[] annos) {
// Children are read as 0, 1, 2, matching the slot indices. Annotations are ignored and no origin
// is set.
int counter = 0;
final Object c__G_2 = children[counter++];
final Object c_cls = children[counter++];
final Object c__G_0 = children[counter++];
counter = 0;
return new PlexerClassesList(
c__G_2,
c_cls,
c__G_0
);
}public String getName() {
        return "silver:compiler:modification:copper:lexerClassesList";
}public RTTIManager.Nonterminalton<NLexerClasses> getNonterminalton() {
        return NLexerClasses.nonterminalton;
}public String getTypeUnparse() {
        return "(silver:compiler:modification:copper:LexerClasses ::= silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:LexerClassList silver:compiler:definition:core:RCurly_t)";
        }public int getChildCount() { return 3; }public int getAnnoCount() { return 0; }public String[] getOccursInh() {
        return PlexerClassesList.occurs_inh;
        }
public String[] getChildNames() {
        return PlexerClassesList.childNames;
        }
public String[] getChildTypes() {
        return PlexerClassesList.childTypes;
        }
public Lazy[][] getChildInheritedAttributes() {
        return PlexerClassesList.childInheritedAttributes;
        }
}
  public RTTIManager.Prodleton<PlexerClassesList> getProdleton() {
    return prodleton;
}

        public static final RTTIManager.Prodleton<PlexerClassesList> prodleton = new PlexerClassesList.Prodleton();
public static final NodeFactory<NLexerClasses> factory = new Factory();
public static final class Factory extends NodeFactory<NLexerClasses> {
  public final NLexerClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The array must hold the left curly, the list and the right curly at 0, 1 and 2. The node is
    // not marked unique.
    return new PlexerClassesList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
  }
  public final AppTypeRep getType() {
    // The nested applications form a three-argument curried function type: LCurly_t, then
    // LexerClassList, then RCurly_t, returning LexerClasses.
    return new AppTypeRep(
             new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new FunctionTypeRep(3, new String[0]),
                   new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClasses"));
}  public final String toString() {
    return "silver:compiler:modification:copper:lexerClassesList";
  }
}} // end of class PlexerClassesList
