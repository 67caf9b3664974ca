/*
 * Represents an integer literal expression as a tree node with one terminal child. The terminal's
 * text becomes the expression's unparse, and its type attribute is always the integer type. The
 * lazy attribute equations for the production live in static arrays indexed by the Init numbering,
 * and initProductionAttributeDefinitions fills them. That method must run before any instance is
 * decorated and asked for those attributes. The child is kept as an unevaluated thunk until it is
 * first demanded, then cached, and Prodleton rebuilds instances from reflected ASTs while Factory
 * builds them from an argument array with a fresh construction origin.
 */
package silver.compiler.definition.core;

import silver.compiler.definition.type.PintType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PintConst extends NExpr {
 /**
  * Position of the sole child in every per-child lookup; the switches below and the attribute
  * equations both use index 0.
  */
 public static final int i_i = 0;
 public static final String[] childNames = {"i"};
 public static final String[] childTypes = {null};

 /**
  * Sizes every local-attribute table below; a key passed to the local getters must lie between 0
  * and num_local_attrs - 1, or the array access throws.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_intConst;
 public static final String[] occurs_local = new String[num_local_attrs];

 /**
  * Indexed by the Init synthesized-attribute numbers of Expr; slots this production does not
  * define stay null.
  */
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];

 /**
  * Only the outer slot for child 0 exists and no inner array is allocated, so
  * getChildInheritedAttributes(0) returns null.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

 public static final boolean[] localDecorable = new boolean[num_local_attrs];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

 public static final boolean[] localIsForward = new boolean[num_local_attrs];

 public static final int[] childInhContextTypeVars = new int[] {-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 /**
  * Holds either a thunk or the already computed terminal; getChild_i replaces the former with the
  * latter.
  */
 private Object i; // Child: i

 /**
  * All shorter constructors funnel here, defaulting origin to null and isUniqueInvocation to
  * false.
  */
 public PintConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object i) {
  super(origin, isUniqueInvocation);
 
  this.i = i;
 }

 public PintConst(final NOriginInfo origin, final Object i) {
  this(origin, false, i);
 }

 public PintConst(final boolean isUniqueInvocation, final Object i) {
  this(null, isUniqueInvocation, i);
 }

 public PintConst(final Object i) {
  this(null, i);
 }

 /**
  * Forces the child through common.Util.demand and stores the result back, so later calls skip
  * re-evaluation; a demanded value that is not a TInt_t throws ClassCastException.
  */
 public final TInt_t getChild_i() {
  final TInt_t result = (TInt_t) common.Util.demand(this.i);
  this.i = result;
  return result;
 }

 @Override
 public final PintConst updateAnnos(final Object[] annos) {
  // A node built as unique must never be re-annotated. With null annos the node itself is
  // returned; otherwise the array must be empty, since the production has no annotations, and the
  // copy keeps the origin and child thunk but is not unique.
  assert !isUnique;
  if (annos == null) return this;
  assert annos.length == 0;
  return new PintConst(this.origin, this.i);
 }

 @Override
 public String getNameOfChild(final int index) {
  switch(index) {
  case 0: return "i";
  default: return null;
  }
 }

 @Override
 public boolean isChildDecorable(final int index) {
  // The terminal child is never decorated, so every index reports false.
  switch(index) {
  case 0: return false;
  default: return false;
  }
 }

 @Override
 public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_i();
  default: return null;
  }
 }

 @Override
 public Object getChildLazy(final int index) {
  switch(index) {
  // Returns the stored field unforced, which may still be a thunk; getChild forces it instead.
  case 0: return this.i;
  default: return null;
  }
 }

 public common.Lazy getChildDecSite(final int index) {
  // No child has a decoration site, so every index yields null.
  switch(index) {
  default: return null;
  }
 }

 @Override
 public final int getNumberOfChildren() {
  return 1;
 }

 public common.Lazy getSynthesized(final int index) {
  return this.synthesizedAttributes[index];
 }

 public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return this.localInheritedAttributes[key];
 }

 public common.Lazy[] getChildInheritedAttributes(final int key) {
  return this.childInheritedAttributes[key];
 }

 /**
  * Returning the node itself works because its only child is a terminal with nothing to
  * undecorate.
  */
 public common.Node evalUndecorate(final common.DecoratedNode context) {
  return this;
 }

 @Override
 public boolean hasForward() {
  return false;
 }

 /**
  * Unreachable while hasForward returns false; a caller that asks anyway gets an internal error.
  */
 public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:intConst erroneously claimed to forward");
 }

 public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }

 public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
 }

 public boolean isLocalDecorable(final int key) {
  return localDecorable[key];
 }

 public common.Lazy getLocal(final int key) {
  return localAttributes[key];
 }

 public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
 }

 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }

 public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
 }

 @Override
 public String getName() {
  return "silver:compiler:definition:core:intConst";
 }

 @Override
 public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
  final NOriginInfo newOrigin;
  if(redex != null)
   newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  else
	newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  return new PintConst(newOrigin, this.isUnique, this.i);
 }

 @Override
 public NExpr updateOriginInfo(final NOriginInfo oi) {
  return new PintConst(oi, isUnique, this.i);
 }

 @Override
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
 }

 static void initProductionAttributeDefinitions() {
  // unparse is the literal's source text taken from the terminal's lexeme, so a literal written 42
  // unparses to "42".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
   @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return ((TInt_t)context.childAsIs(i_i)).lexeme;
   }

   // Points at the grammar source position where this equation is defined.
   public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(903), Integer.valueOf(2), Integer.valueOf(903), Integer.valueOf(25), Integer.valueOf(28646), Integer.valueOf(28669));
   }
  };

  // typerep builds a fresh integer type on each evaluation, with a construction origin tied to
  // this decorated node.
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
   @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new PintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
   }

   public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(905), Integer.valueOf(2), Integer.valueOf(905), Integer.valueOf(26), Integer.valueOf(28673), Integer.valueOf(28697));
   }
  };

 }

 public static final common.RTTIManager.Prodleton<PintConst> prodleton = new Prodleton();

 public  static final class Prodleton extends common.RTTIManager.Prodleton<PintConst> {
  @Override
  public PintConst reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   // Checks run in order: the result type must unify with Expr, there must be exactly one child
   // AST, and there must be no annotation names. Any mismatch throws SilverError before the child
   // is reified.
   assert(annotationNames.length == annotationASTs.length);
   final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
   if (!common.TypeRep.unify(resultType, givenType))
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:intConst AST.");
   if(childASTs.length != 1)
    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:intConst expected 1 child(ren), but got " + childASTs.length + ".");
   String[] expectedAnnotationNames = new String[]{};
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:intConst expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   Object i = null;
   // A failure reifying the child is rewrapped with the production name, child name "i", the child
   // count and position 0, so the trace shows where in the AST it failed.
   try {
   i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Int_t"), childASTs[0]);
   } catch (common.exceptions.SilverException s) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:intConst", "i", 1, 0, s);
   }
   // The origin marks the node as coming from reification of origAST under the given rules.
   return new PintConst(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), i);
  }

  @Override
  public PintConst constructDirect(final Object[] children, final Object[] annos) {
   int counter = 0;
   final Object i = children[counter];
   counter++;
   counter = 0;
   return new PintConst(i);
  }

  public String getName() {
   return "silver:compiler:definition:core:intConst";
  }
  
  public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
   return NExpr.nonterminalton;
  }
  
  public String getTypeUnparse() {
   return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Int_t)";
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
  
  public common.Lazy[][] getChildInheritedAttributes() {
   return childInheritedAttributes;
  }
  
 }

 @Override
 public common.RTTIManager.Prodleton<PintConst> getProdleton() {
  return prodleton;
 }

 public static final common.NodeFactory<NExpr> factory = new Factory();

// Factory for instantiating nodes of this type
 public static final class Factory extends common.NodeFactory<NExpr> {
  @Override
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Annotations are ignored; the node is not unique and its origin comes from the caller's origin
   // context.
   return new PintConst(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
   // Describes the constructor's function type, one Int_t argument yielding an Expr.
   return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Int_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:definition:core:intConst";
  }

 }
}
