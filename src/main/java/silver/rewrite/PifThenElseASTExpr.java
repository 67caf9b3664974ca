/*
 * A node for the if-then-else case of ASTExpr. It holds three child expressions, which may be
 * stored as deferred values and are forced and cached on first access through getChild_c,
 * getChild_t and getChild_e. Static arrays indexed by attribute number hold the attribute
 * definitions for every instance; initProductionAttributeDefinitions fills the pretty-print and
 * value slots, so it must run before those attributes are demanded. The value attribute takes the
 * value of child 0 and follows forwards until it reaches a booleanAST, then yields the value of
 * child 1 or child 2. The nested Prodleton rebuilds nodes from generic AST data or a child array,
 * and Factory builds them with a construction origin.
 */
package silver.rewrite;

import common.Lazy;
import common.Reflection;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production silver:rewrite:ifThenElseASTExpr, an if-then-else over three ASTExpr children.
public final class PifThenElseASTExpr extends NASTExpr 
{
/**
 * Child indices shared by getChild, getChildLazy, isChildDecorable and the rows of
 * childInheritedAttributes; value evaluation reads child 0 as the boolean scrutinee and picks
 * between children 1 and 2.
 */
public static final int i_c = 0;
public static final int i_t = 1;
public static final int i_e = 2;
public static final String[] childNames = new String[] { "c", "t", "e" };
public static final String[] childTypes = new String[] { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };
/**
 * The local-attribute count comes from Init, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_ifThenElseASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute index, shared by all instances; the slots stay null until
 * initProductionAttributeDefinitions assigns the pp and value entries.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[/*Occurs*/][/*Child*/] childInheritedAttributes = new Lazy[3][];
static {
  // Each of the three children gets its own row of inherited-attribute definitions, one slot per
  // inherited attribute.
  childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[num_inh_attrs];

}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; 
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final  int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a built NASTExpr or a deferred value; the matching getChild_
 * method overwrites it with the demanded result.
 */
private Object child_c;/*ASTExpr*/
private Object child_t;/*ASTExpr*/
private Object child_e;/*ASTExpr*/
// Constructor
public  PifThenElseASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_c, final Object c_t, final Object c_e)
{
super(origin, isUnique);
this.child_c = c_c;
this.child_t = c_t;
this.child_e = c_e;
}

/**
 * Without an explicit flag the node is built with isUnique false.
 */
public  PifThenElseASTExpr(final NOriginInfo origin, final Object c_c, final Object c_t, final Object c_e)
{
this(origin, false, c_c, c_t, c_e);
}

// Constructor for direct access calls
public  PifThenElseASTExpr(final boolean isUnique, final Object c_c, final Object c_t, final Object c_e)
{
// Direct-access construction records no origin (null).
this(null, isUnique, c_c, c_t, c_e);
}

// Constructor for direct access calls
public  PifThenElseASTExpr(final Object c_c, final Object c_t, final Object c_e)
{
this(null, c_c, c_t, c_e);
}

// Child access functions
public final NASTExpr getChild_c()
{final NASTExpr result;

// The value is read into a local, demanded and written back, so later calls find an already forced
// node; getChildLazy returns whatever is stored at that moment.
final Object t = child_c;
result = (NASTExpr) common.Util.demand(t);
child_c = result;
return result;}
public final NASTExpr getChild_t()
{final NASTExpr result;

final Object t = child_t;
result = (NASTExpr) common.Util.demand(t);
child_t = result;
return result;}
public final NASTExpr getChild_e()
{final NASTExpr result;

final Object t = child_e;
result = (NASTExpr) common.Util.demand(t);
child_e = result;
return result;}
// Production attribute DCL, to check decorable children
public boolean isChildDecorable(final int i)
{
// All three children are decorable; any other index reports false.
switch(i) {
  case 0:{
    return true;
  }case 1:{
    return true;
  }case 2:{
    return true;
  }default: {return false;
  }
}// switch
}

// Access function, to get children by index
@Override
public Object getChild(final int i)
{
// Indexes 0 to 2 force the child through its getter; an out-of-range index returns null instead of
// throwing.
switch(i) {
  case 0:{
    return getChild_c();
  }case 1:{
    return getChild_t();
  }case 2:{
    return getChild_e();
  }default: {return null;
  }
}// switch
}

// Access function, to get children by index
@Override
public Object getChildLazy(final int i)
{
// Returns the stored field as is, without forcing, so the result may still be a deferred value.
switch(i) {
  case 0:{
    return child_c;
  }case 1:{
    return child_t;
  }case 2:{
    return child_e;
  }default: {return null;
  }
}// switch
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i)
{
switch(i) {
  default: {return null;
  }
}// switch
}

// Access function, to get count of children
@Override
public final int getNumberOfChildren()
{return 3;
}

/**
 * The index must be a valid synthesized-attribute number; a slot with no definition returns null.
 */
public common.Lazy getSynthesized(final int index)
{return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int localIndex)
{return localInheritedAttributes[localIndex];
}

public common.Lazy[] getChildInheritedAttributes(final int childIndex)
{return childInheritedAttributes[childIndex];
}

/**
 * Rebuilds an undecorated node with the same origin, taking each child's undecorated form from the
 * decorated context; the four-argument constructor resets isUnique to false.
 */
public common.Node evalUndecorate(
      common.DecoratedNode context)
{return new PifThenElseASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}

public boolean hasForward()
{return false;
}

/**
 * Reached only by a caller that ignores hasForward, which returns false for this production.
 */
public common.Node evalForward(final common.DecoratedNode context)
{throw new common.exceptions.SilverInternalError("Production silver:rewrite:ifThenElseASTExpr erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes()
{return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int localIndex)
{return localIsForward[localIndex];
}

public boolean isLocalDecorable(final int i)
{return localDecorable[i];
}

public common.Lazy getLocal(final int i)
{return localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i)
{return localDecSites[i];
}

public final int getNumberOfLocalAttrs()
{return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index)
{return occurs_local[index];
}

// Access function, to get the full name of this production
@Override
public String getName()
{return "silver:rewrite:ifThenElseASTExpr";
}

// Clone function, to create a new node with equal children
@Override
public NASTExpr duplicate(final common.Node redex, final common.ConsCell forwardRules)
{final NOriginInfo oi;

// With a redex, the new origin records both this node and the redex; without one, it records only
// this node.
if((redex != null)) {
oi = new PoriginAndRedexOriginInfo(this, redex, forwardRules, Boolean.valueOf(true), forwardRules, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardRules, common.OriginsUtil.SET_AT_NEW_OIT);
}
// Children are forced and duplicated recursively with a null redex, so only the top node's origin
// mentions the redex; isUnique is carried over.
return new PifThenElseASTExpr(oi, isUnique, getChild_c().duplicate(null, forwardRules), getChild_t().duplicate(null, forwardRules), getChild_e().duplicate(null, forwardRules));
}

// update function, to maintain new origin info
@Override
public NASTExpr updateOriginInfo(final NOriginInfo origin)
{return new PifThenElseASTExpr(origin, isUnique, child_c, child_t, child_e);
}

public final common.TypeRep getType()
{return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}

// Constants initialized just once
public static final common.RTTIManager.Prodleton<PifThenElseASTExpr> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PifThenElseASTExpr>
{
/**
 * Checks that the requested type unifies with ASTExpr, that there are exactly three children and
 * that there are no annotations, then reifies each child separately. A failure in childASTs[1],
 * for example, is rethrown naming child "t" at index 1 of 3. The result's origin points to origAST
 * and is marked as coming from reification.
 */
public PifThenElseASTExpr reify(final NAST origAST, final common.ConsCell forwardRules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
{assert annotationNames.length == annotationASTs.length;

final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
if(!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:ifThenElseASTExpr AST.");
}
if(childASTs.length != 3) {
throw new common.exceptions.SilverError("Production silver:rewrite:ifThenElseASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
}
// The production declares no annotations, so any non-empty annotationNames fails the equality
// check against this empty array.
final String[] expectedAnnotationNames = new String[0];
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:rewrite:ifThenElseASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
final Object c_c;
final Object c_t;

final Object c_e;
try {
c_c = Reflection.reify(forwardRules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
} catch(final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "c", 3, 0, e);
}
try {
c_t = Reflection.reify(forwardRules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
} catch(final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "t", 3, 1, e);
}
try {
c_e = Reflection.reify(forwardRules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[2]);
} catch(final common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ifThenElseASTExpr", "e", 3, 2, e);
}
return new PifThenElseASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardRules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_t, c_e);
}

/**
 * Reads children[0], [1] and [2] in order and ignores annotations; an array with fewer than three
 * elements throws ArrayIndexOutOfBoundsException. The result has a null origin and isUnique false.
 */
public PifThenElseASTExpr constructDirect(final Object[] children, final Object[] annotations)
{int i = 0;
i = 0;
final Object c_c = children[i];
i += 1;
final Object c_t = children[i];
i += 1;
final Object c_e = children[i];
i += 1;
i = 0;
return new PifThenElseASTExpr(c_c, c_t, c_e);
}

public String getName()
{return "silver:rewrite:ifThenElseASTExpr";
}

public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton()
{return NASTExpr.nonterminalton;
}

/**
 * Signature text: the result and all three children are ASTExpr.
 */
public String getTypeUnparse()
{return "top::ASTExpr ::= c::ASTExpr t::ASTExpr e::ASTExpr ";
}

public int getChildCount()
{return 3;
}

public int getAnnoCount()
{return 0;
}

public String[] getOccursInh()
{return occurs_inh;
}

public String[] getChildNames()
{return childNames;
}

public String[] getChildTypes()
{return childTypes;
}

public common.Lazy[][] getChildInheritedAttributes()
{return childInheritedAttributes;
}

}
public common.RTTIManager.Prodleton<PifThenElseASTExpr> getProdleton()
{return prodleton;
}

public static final common.NodeFactory<NASTExpr> factory = new Factory();

public static final class Factory extends common.NodeFactory<NASTExpr>
{
@Override
public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
{return new PifThenElseASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
}

public final common.AppTypeRep getType()
{return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
}

public final String toString()
{return "silver:rewrite:ifThenElseASTExpr";
}

}
// Initializes the attribute definition statics
static void initProductionAttributeDefinitions()
{
// Attribute definition for attribute silver_langutil_pp
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = (new common.Lazy() {public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
// Builds the document "(if " c " then " t " else " e ")" as nested cat nodes; each child's pp is
// wrapped in a Thunk, so it is computed only when that part is forced. If the children print as x,
// y and z, the result renders as "(if x then y else z)".
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(if ")), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
// The child's pp attribute is passed lazily to the Document show instance's pp member.
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
}
})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" then ")), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
}
})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" else ")), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
}
})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")))));
}
// Reports the grammar source span for the pp definition.
public final NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 244,11, 244,53, 6772,6814);}
});

// Attribute definition for attribute silver_rewrite_value:
// the value of t or of e, chosen by the booleanAST the value of c evaluates to
synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = (new common.Lazy() {public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
// The whole value computation is deferred in a Thunk, so neither the condition nor any branch is
// evaluated until the attribute is forced.
return new common.Thunk(new common.Thunk.Evaluable() {
public final NAST eval() {
final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
public final NAST eval() {
// Copies child 0's value under a fresh origin context for this node; this value is decorated under
// the current context before the match starts.
return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
}
});
// expression and scrutinee(s)
return (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
public final NAST eval() {
// The fallback used when the scrutinee is not a booleanAST and cannot forward; evaluating it
// raises the "Invalid values" error through Perror.
final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() {
public final NAST eval() {
return (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
public final NAST eval() {
new common.Thunk(new common.Thunk.Evaluable() {
public final NAST eval() {
return (NAST)common.Util.<NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:246:4\n")));
}
});
return (NAST)common.Util.<NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
}
})).eval();
}
});
// expression and scrutinee(s)
return new common.PatternLazy<common.DecoratedNode, NAST>() {
// Loops over a scrutinee and its forwards. A booleanAST is matched at once; any other node is
// replaced by its forward and tried again; a node with no forward ends in matchFail. For example,
// a node that forwards straight to booleanAST(true) fails the test on the first pass and matches
// on the second.
public final NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {while (true) {
final common.DecoratedNode scrutinee = scrutineeIter;
{
final common.Node scrutineeNode = scrutinee.getNode();
if((scrutineeNode instanceof PbooleanAST)) {
// The Boolean is child 0 of the booleanAST, read as is without decoration.
final common.Thunk boolValue = new common.Thunk(new common.Thunk.Evaluable() {
public final Boolean eval() {
return (Boolean)scrutinee.childAsIs(0);
}
});
// expression and scrutinee(s)
return (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
public final NAST eval() {
final common.Thunk innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
public final NAST eval() {
return (NAST)matchFail.eval();
}
});
return new common.PatternLazy<Boolean, NAST>() {
public final NAST eval(final common.DecoratedNode context, final Boolean scrutineeIter) {
final Boolean scrutinee = scrutineeIter;
{
// try matching the subexpressions and subpatterns
if(scrutinee) {
// A true scrutinee selects child 1 and returns a copy of its value under this node's origin
// context.
return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
} else {
if(!scrutinee) {
// A false scrutinee selects child 2 in the same way; the two tests together cover both Boolean
// values.
return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(2).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
} else {
// failed to match something, go to next option
return (NAST)innerMatchFail.eval();
}
}
}
}
}.eval(context, (Boolean)boolValue.eval());
}
})).eval();
} else {
if(!scrutineeIter.getNode().hasForward()) {
return (NAST)matchFail.eval();
}
}
}
// Moves to the forward of a non-boolean node that does forward, and the loop tests it again.
scrutineeIter = scrutineeIter.forward();
}}}.eval(context, (common.Decorable.class.cast(matchExpr.eval())).decorate(context, null, null));
}
})).eval();
}
});
}
// Reports the grammar source span for the value definition.
public final NLocation getSourceLocation() {return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 246,4, 250,7, 6834,6961);}
});

}
}
