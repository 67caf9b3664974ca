/*
 * Defines the AGDcl production for a restricted synthesized attribute declaration, whose eight
 * children are three keyword tokens, a Name, optional bracketed type variables, a "::" token, a
 * type expression and a semicolon. Each instance only stores its children, which may arrive as
 * thunks and are forced and cached on first access. The attribute equations live in static tables
 * shared by every instance; the static block sizes them and initProductionAttributeDefinitions
 * fills them. Those equations compute an unparse string, pass grammarName, flowEnv and env down to
 * the Name and type children, and collect errors. They also build a local fully qualified name and
 * a forward to a defsAGDcl that wraps restrictedSynDef. Factory and Prodleton build instances from
 * a positional child array or by reifying ASTs.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PattributeDclSyn_Restricted extends NAGDcl  {
 /**
  * Positions of the eight children in declaration order. These indices key getChild,
  * getNameOfChild, the rows of childInheritedAttributes and every context.childDecorated call.
  * Only i_a (3), i_tl (4) and i_te (6) refer to decorable children.
  */
 public static final int i__G_7 = 0;
 public static final int i__G_6 = 1;
 public static final int i__G_5 = 2;
 public static final int i_a = 3;
 public static final int i_tl = 4;
 public static final int i__G_2 = 5;
 public static final int i_te = 6;
 public static final int i__G_0 = 7;
 /**
  * Parallel to the index constants above. Entry k must name the child at position k, matching
  * getNameOfChild.
  */
 public static final String childNames[] = new String[] {"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
 /**
  * Null marks the token children (0, 1, 2, 5, 7). Only the three nonterminal children carry a type
  * name, and they are the only ones given inherited-attribute rows in the static block.
  */
 public static final String childTypes[] = new String[] {null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
 /**
  * Sizes every per-local array below. Two locals get equations in
  * initProductionAttributeDefinitions: fName and the forward tree read by evalForward.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted;
 public static final String[] occurs_local;
 /**
  * Shared by all instances of this production and indexed by the AGDcl synthesized-attribute
  * occurrence index. Entries stay null until initProductionAttributeDefinitions assigns them, and
  * getSynthesized returns that raw entry.
  */
 public static final common.Lazy[] synthesizedAttributes;   //length = number of occurs_syn
 public static final common.Lazy[][] childInheritedAttributes; //indexed by <the child number><the inh's occurs_index>
 static public final boolean[] localDecorable;
 /**
  * Local equations indexed by local occurrence index. getLocal returns these, and evalForward
  * reads the forward local through context.localAsIs.
  */
 public static final common.Lazy[] localAttributes;
 public static final common.Lazy[] localDecSites;
 public static final common.Lazy[][] localInheritedAttributes;
 public static final common.Lazy[] forwardInheritedAttributes; //indexed by the inh's occurs_index
 /**
  * One slot per child. Every entry is set to -1 in the static block.
  */
 public static final int[] childInhContextTypeVars;
 public static final int[] localInhContextTypeVars;
 static public final boolean[] localIsForward;
 static{
  // Allocates the shared tables once at class load. num_syn_attrs and num_inh_attrs are not
  // declared here, so they come from the NAGDcl supertype.
  occurs_local = new String[num_local_attrs];
  synthesizedAttributes = new common.Lazy[num_syn_attrs];
  // One row per child. Only rows 3, 4 and 6 are allocated below, so the rows for token children
  // stay null, matching isChildDecorable.
  childInheritedAttributes = new common.Lazy[8][];
  localDecorable = new boolean[num_local_attrs];
  localAttributes = new common.Lazy[num_local_attrs];
  localDecSites = new common.Lazy[num_local_attrs];
  localInheritedAttributes = new common.Lazy[num_local_attrs][];
  forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  localIsForward = new boolean[num_local_attrs];
  childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
  localInhContextTypeVars = new int[num_local_attrs];
  // Each row's length is the inherited-attribute count of that child's nonterminal, so the
  // occurrence indices used in initProductionAttributeDefinitions stay within range.
  childInheritedAttributes[3] = new common.Lazy[NName.num_inh_attrs];
  childInheritedAttributes[4] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  childInheritedAttributes[6] = new common.Lazy[NTypeExpr.num_inh_attrs];
 }
 /**
  * Children are typed Object because they may hold an unevaluated thunk. The getChild_* accessors
  * overwrite each field with the forced value, while getChildLazy returns whatever is currently
  * stored.
  */
 private Object child_kwRestricted;
 private Object child_kwSynthesized;
 private Object child_kwAttribute;
 private Object child_a;
 private Object child_tl;
 private Object child_colonColon;
 private Object child_te;
 private Object child_semi;
 /**
  * Primary constructor; every other constructor delegates here. isUniqueInvocation is handed to
  * the superclass, and the later methods read it back as isUnique.
  */
 public PattributeDclSyn_Restricted(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_kwRestricted, final Object child_kwSynthesized, final Object child_kwAttribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
  super(origin, isUniqueInvocation);
 this.child_kwRestricted = child_kwRestricted; this.child_kwSynthesized = child_kwSynthesized; this.child_kwAttribute = child_kwAttribute; this.child_a = child_a; this.child_tl = child_tl; this.child_colonColon = child_colonColon; this.child_te = child_te; this.child_semi = child_semi;
 }
 /**
  * Uses a false uniqueness flag, and keeps whatever origin is given.
  */
 public PattributeDclSyn_Restricted(final NOriginInfo origin, final Object child_kwRestricted, final Object child_kwSynthesized, final Object child_kwAttribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
  this(origin, false, child_kwRestricted, child_kwSynthesized, child_kwAttribute, child_a, child_tl, child_colonColon, child_te, child_semi);
 }
 /**
  * Passes a null origin. Used when no origin tracking information is available.
  */
 public PattributeDclSyn_Restricted(final boolean isUniqueInvocation, final Object child_kwRestricted, final Object child_kwSynthesized, final Object child_kwAttribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
  this(null, isUniqueInvocation, child_kwRestricted, child_kwSynthesized, child_kwAttribute, child_a, child_tl, child_colonColon, child_te, child_semi);
 }
 /**
  * Null origin and a false uniqueness flag. constructDirect builds instances through this
  * constructor.
  */
 public PattributeDclSyn_Restricted(final Object child_kwRestricted, final Object child_kwSynthesized, final Object child_kwAttribute, final Object child_a, final Object child_tl, final Object child_colonColon, final Object child_te, final Object child_semi) {
  this(null, child_kwRestricted, child_kwSynthesized, child_kwAttribute, child_a, child_tl, child_colonColon, child_te, child_semi);
 }
 /**
  * Every child accessor follows the same pattern. common.Util.demand forces a possible thunk, the
  * cast checks the child's type, and storing the result back means later calls skip re-evaluation.
  * A child of the wrong type fails here with a ClassCastException.
  */
 public final TRestricted_kwd getChild__G_7() {
  TRestricted_kwd  result = (TRestricted_kwd )common.Util.demand(child_kwRestricted);
  child_kwRestricted = result;
  return result;
 }
 public final TSynthesized_kwd getChild__G_6() {
  TSynthesized_kwd  result = (TSynthesized_kwd )common.Util.demand(child_kwSynthesized);
  child_kwSynthesized = result;
  return result;
 }
 public final TAttribute_kwd getChild__G_5() {
  TAttribute_kwd  result = (TAttribute_kwd )common.Util.demand(child_kwAttribute);
  child_kwAttribute = result;
  return result;
 }
 public final NName getChild_a() {
  NName  result = (NName )common.Util.demand(child_a);
  child_a = result;
  return result;
 }
 public final NBracketedOptTypeExprs getChild_tl() {
  NBracketedOptTypeExprs  result = (NBracketedOptTypeExprs )common.Util.demand(child_tl);
  child_tl = result;
  return result;
 }
 public final TColonColon_t getChild__G_2() {
  TColonColon_t  result = (TColonColon_t )common.Util.demand(child_colonColon);
  child_colonColon = result;
  return result;
 }
 public final NTypeExpr getChild_te() {
  NTypeExpr  result = (NTypeExpr )common.Util.demand(child_te);
  child_te = result;
  return result;
 }
 public final TSemi_t getChild__G_0() {
  TSemi_t  result = (TSemi_t )common.Util.demand(child_semi);
  child_semi = result;
  return result;
 }
 @Override
 public final PattributeDclSyn_Restricted updateAnnos(final Object[] newAnnos) {
  // The method expects to be called only on a node whose uniqueness flag is false. Like the length
  // check, this is enforced only when assertions are enabled.
  assert !isUnique;
  if (newAnnos==null) return this;
  assert newAnnos.length == 0;
  return new PattributeDclSyn_Restricted(this.origin,this.child_kwRestricted, this.child_kwSynthesized, this.child_kwAttribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
 }
 @Override
 public String getNameOfChild(final int i) {
  switch(i) {
  case 0: return "_G_7";
  case 1: return "_G_6";
  case 2: return "_G_5";
  case 3: return "a";
  case 4: return "tl";
  case 5: return "_G_2";
  case 6: return "te";
  case 7: return "_G_0";
  default: return null;
  }
 }
 @Override
 public boolean isChildDecorable(final int i) {
  switch(i) {
  case 0: return false;
  case 1: return false;
  case 2: return false;
  case 3: return true;
  case 4: return true;
  case 5: return false;
  case 6: return true;
  case 7: return false;
  default: return false;
  }
 }
 @Override
 public Object getChild(final int i) {
  switch(i) {
  case 0: return this.getChild__G_7();
  case 1: return this.getChild__G_6();
  case 2: return this.getChild__G_5();
  case 3: return this.getChild_a();
  case 4: return this.getChild_tl();
  case 5: return this.getChild__G_2();
  case 6: return this.getChild_te();
  case 7: return this.getChild__G_0();
  default: return null;
  }
 }
 @Override
 public Object getChildLazy(final int i) {
  switch(i) {
  case 0: return child_kwRestricted;
  case 1: return child_kwSynthesized;
  case 2: return child_kwAttribute;
  case 3: return child_a;
  case 4: return child_tl;
  case 5: return child_colonColon;
  case 6: return child_te;
  case 7: return child_semi;
  default: return null;
  }
 }
 /**
  * No child has a decoration site here, so every index gives null.
  */
 public common.Lazy getChildDecSite(int i) {
  switch(i) {
  default: return null ;
  }
 }
 public final int getNumberOfChildren() {
  return 8;
 }
 /**
  * The four lookups below return entries of the static tables, so every instance answers
  * identically. Indices are not range checked, so a bad index throws
  * ArrayIndexOutOfBoundsException.
  */
 public common.Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
 }
 public common.Lazy[] getLocalInheritedAttributes(int index) {
  return localInheritedAttributes[index];
 }
 public common.Lazy[] getChildInheritedAttributes(int index) {
  return childInheritedAttributes[index];
 }
 /**
  * Rebuilds an undecorated copy that keeps the origin. The three decorable children are taken
  * lazily from the decorated context, while the token children are reused exactly as stored.
  */
 public common.Node evalUndecorate(common.DecoratedNode context) {
  return new PattributeDclSyn_Restricted (this.origin,child_kwRestricted,child_kwSynthesized,child_kwAttribute,context.childUndecoratedLazy(3),context.childUndecoratedLazy(4),child_colonColon,context.childUndecoratedLazy(6),child_semi);
 }
 /**
  * Returning true tells the runtime to evaluate evalForward. Attributes this production gives no
  * equation for can then be answered by the forward tree.
  */
 public boolean hasForward() {
  return true;
 } 
 /**
  * Reads the forward local as-is, meaning the defsAGDcl built in
  * initProductionAttributeDefinitions, and duplicates it for forwarding with this node as the
  * redex. The string passed in is a source position label for that step.
  */
 public common.Node evalForward(final common.DecoratedNode context) {
  return (common.Node) ((NAGDcl) context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_59_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:62:14");
 }
 /**
  * Shared array sized in the static block. initProductionAttributeDefinitions assigns none of its
  * entries.
  */
 public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
 }
 public boolean getLocalIsForward(int ix) {
  return localIsForward[ix];
 }
 public boolean isLocalDecorable(int ix) {
  return localDecorable[ix] ;
 }
 /**
  * The local-attribute accessors below index the shared static arrays by local occurrence index.
  * Indices at or above num_local_attrs throw ArrayIndexOutOfBoundsException.
  */
 public common.Lazy getLocal(int index) {
  return localAttributes [index];
 }
 public common.Lazy getLocalDecSite(int i) {
  return localDecSites[i];
 }
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 public final String getNameOfLocalAttr(int i) {
  return occurs_local [i];
 }
 public final String getName() {
  return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
 }
 /**
  * Copies this node under a new origin. With a redex the origin records both this node and the
  * redex; otherwise it records only this node. The Name, type variable and type children are
  * forced and duplicated recursively with a null redex. The token children and the uniqueness flag
  * are carried over unchanged.
  */
 public NAGDcl duplicate(Node redex, ConsCell annos) {
  final Object newOrigin;
  if (redex != null) {
   newOrigin = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
  } else {
   newOrigin = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PattributeDclSyn_Restricted((NOriginInfo)newOrigin, this.isUnique, this.child_kwRestricted, this.child_kwSynthesized, this.child_kwAttribute, this.getChild_a().duplicate(null,  annos), this.getChild_tl().duplicate(null,  annos), this.child_colonColon, this.getChild_te().duplicate(null,  annos), this.child_semi );
 }
 /**
  * Same children (not forced) and same uniqueness flag. Only the origin is replaced.
  */
 public NAGDcl updateOriginInfo(NOriginInfo originNote) {
  return new PattributeDclSyn_Restricted( originNote, isUnique, this.child_kwRestricted, this.child_kwSynthesized, this.child_kwAttribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi );
 }
 /**
  * Every instance reports the plain nonterminal type AGDcl, since the production has no type
  * parameters.
  */
 public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
 /**
  * Builds instances from a positional child array. children must hold at least eight entries, and
  * annotations are ignored. The origin comes from originCtx with the uniqueness flag false.
  */
 static public final class Factory extends common.NodeFactory<NAGDcl> {
  public final NAGDcl  invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new silver.compiler.extension.implicit_monads.PattributeDclSyn_Restricted(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }
  public final common.AppTypeRep getType() {
   // Curried function type: FunctionTypeRep(8) is applied in turn to the eight child types in
   // child order, then to the result type AGDcl. The order must match the constructor and
   // childNames.
   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[0]), new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  /**
   * Reports the full production name, the same string that getName returns.
   */
  public final String toString() {
   return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
  }
 }
 public static final NodeFactory<NAGDcl> factory = new Factory();
 public common.RTTIManager.Prodleton<PattributeDclSyn_Restricted> getProdleton() { return prodleton; }
 public static final common.RTTIManager.Prodleton<PattributeDclSyn_Restricted> prodleton = new Prodleton();
 /**
  * Reflection support that lets the runtime rebuild this production from AST values and describe
  * its signature.
  */
 public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeDclSyn_Restricted>  {
  /**
   * Checks happen in a fixed order. First the requested result type must unify with AGDcl, then
   * exactly eight child ASTs must be present, then the annotation list must be empty. Only after
   * that is each child reified against its declared type, from position 0 to 7.
   */
  public PattributeDclSyn_Restricted reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   assert(annotationNames.length == annotationASTs.length);
   {
    final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // A failed unification aborts before any child is examined.
    if (!TypeRep.unify(resultType, givenType))
     throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted AST.");
   }
   // For example, seven child ASTs produce the message "expected 8 child(ren), but got 7." and no
   // child is reified.
   if (childASTs.length != 8)
    throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted expected 8 child(ren), but got " + childASTs.length + ".");
   final String[] expectedAnnotationNames = new String[] {};
   // The expected list is empty, so any annotation name at all causes a SilverError.
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   Object child_kwRestricted = null;
   Object child_kwSynthesized = null;
   Object child_kwAttribute = null;
   Object child_a = null;
   Object child_tl = null;
   Object child_colonColon = null;
   Object child_te = null;
   Object child_semi = null;
   try {
    child_kwRestricted = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), childASTs[0]);
    child_kwSynthesized = null;
   } catch(common.exceptions.SilverException e) {
    // A failure while reifying a child is rewrapped with the production name, that child's name,
    // the child count 8 and its position. This lets the error identify which argument was wrong.
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_7", 8, 0, e);
   }
   try {
    child_kwAttribute = null;
    child_kwSynthesized = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[1]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_6", 8, 1, e);
   }
   try {
    child_a = null;
    child_kwAttribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_5", 8, 2, e);
   }
   try {
    child_tl = null;
    child_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "a", 8, 3, e);
   }
   try {
    child_colonColon = null;
    child_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "tl", 8, 4, e);
   }
   try {
    child_te = null;
    child_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_2", 8, 5, e);
   }
   try {
    child_semi = null;
    child_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "te", 8, 6, e);
   }
   try {
    child_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
   } catch(common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted", "_G_0", 8, 7, e);
   }
   // The rebuilt node's origin records the source AST and the rules, flagged as coming from
   // reification.
   return new silver.compiler.extension.implicit_monads.PattributeDclSyn_Restricted(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_kwRestricted, child_kwSynthesized, child_kwAttribute, child_a, child_tl, child_colonColon, child_te, child_semi);
  }
  /**
   * Reads children 0 to 7 in order, so the array must use the same positional layout as the
   * constructor. Annotations are ignored and the node gets a null origin.
   */
  public PattributeDclSyn_Restricted  constructDirect(final Object[] children, final Object[] annotations) {
   int i = 0;
   final Object child_kwRestricted = children[i];
   ++i;
   final Object child_kwSynthesized = children[i];
   ++i;
   final Object child_kwAttribute = children[i];
   ++i;
   final Object child_a = children[i];
   ++i;
   final Object child_tl = children[i];
   ++i;
   final Object child_colonColon = children[i];
   ++i;
   final Object child_te = children[i];
   ++i;
   final Object child_semi = children[i];
   ++i;
   i = 0;
   return new silver.compiler.extension.implicit_monads.PattributeDclSyn_Restricted( child_kwRestricted, child_kwSynthesized, child_kwAttribute, child_a, child_tl, child_colonColon, child_te, child_semi );
  }
  public String getName() {
   return "silver:compiler:extension:implicit_monads:attributeDclSyn_Restricted";
  }
  public String getTypeUnparse() {
   // The printed signature lists the result type first, then the eight child types in child order,
   // matching the Factory type.
   return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Restricted_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
  }
  public int getChildCount() {
   // Child and annotation counts. These must agree with childNames and with the empty annotation
   // list checked in reify.
   return 8;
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
  public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
   return NAGDcl.nonterminalton;
  }
 }
 /**
  * Fills the shared static tables with one Lazy per equation. Each Lazy evaluates against a
  * DecoratedNode, so one table serves every instance. This must run before any instance is
  * decorated; until then the entries used by getSynthesized and getLocal are null.
  */
 static void initProductionAttributeDefinitions() {
  ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
   // Each Lazy's getSourceLocation returns the span in the grammar source of the equation that
   // Lazy implements.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Builds the unparse string through nested String appends. Each right operand is wrapped in a
    // thunk, so later parts are only computed when demanded. For a name "x", type variables
    // unparsing as "<a>" and a type unparsing as "a", the result is "restricted synthesized
    // attribute x<a> :: a;".
    return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new common.StringCatter("restricted synthesized attribute "))), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
     return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_a,  silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_tl,  silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
       return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new common.StringCatter(" :: "))), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_te,  silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), (Object)((new common.StringCatter(";")))}, null);
       }}))}, null);
      }}))}, null);
     }}))}, null);
    }}))}, null);
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(110), Integer.valueOf(1087), Integer.valueOf(1195));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_a])[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
   // The Name child receives the parent's grammarName unchanged. The same equation is installed
   // for the type variable and type children below.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_tl])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_te])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_tl])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
   // The parent's flowEnv is passed unchanged to both the type variable and the type expression
   // children.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_te])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(1198), Integer.valueOf(1229));
   }

  };
  // Creates the moduleNames collection only if no entry exists yet, so an existing collection is
  // reused rather than replaced.
  if(null == ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]) {
   ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl); 
  }
  ((common.CollectionAttribute)((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(common.ConsCell.nil);
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(24), Integer.valueOf(1233), Integer.valueOf(1255));
   }

  });
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_tl])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
   // The type variable list receives the parent's env as its initialEnv. Its own env is set just
   // below from its synthesized envBindingTyVars.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(26), Integer.valueOf(1259), Integer.valueOf(1283));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_tl])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
   // The type variable child's env is read from that same child's synthesized envBindingTyVars.
   // This only terminates if computing envBindingTyVars does not itself demand the child's env.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)((context.childDecorated(PattributeDclSyn_Restricted.i_tl)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(31), Integer.valueOf(1286), Integer.valueOf(1315));
   }

  };
  ((common.Lazy[])childInheritedAttributes[PattributeDclSyn_Restricted.i_te])[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
   // The type expression is given the environment produced by the type variable list rather than
   // the parent's env, so names bound there are visible while its type is resolved.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)((context.childDecorated(PattributeDclSyn_Restricted.i_tl)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(31), Integer.valueOf(1318), Integer.valueOf(1347));
   }

  };
  // Ensures the errors collection exists before setting its base and adding pieces. The same guard
  // is repeated before each addPiece so that every step finds an entry.
  if(null == ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
   ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
  }
  ((common.CollectionAttribute)((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(common.ConsCell.nil);
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(19), Integer.valueOf(1351), Integer.valueOf(1368));
   }

  });
  if(null == ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
   ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
  }
  // reports an error when more than one declaration is found for the full attribute name
  ((common.CollectionAttribute)((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    // Counts the declarations that getAttrDclAll finds for fName in the parent's env. A count of 2
    // or more yields a one-element error list, and 0 or 1 yields nil. For example, two matches for
    // "g:x" produce the single error "Attribute 'g:x' is already bound.".
    return (Object)(((Integer)((common.NodeFactory)common.Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
     return (Object)(silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), (Object)(context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted)), (Object)(context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))));
    }}))}, null)).intValue() > 1 ? new common.ConsCell((Object)((new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
     // The error is positioned at the decorated Name child's origin, and the message embeds fName.
     return (Object)(PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), (Object)(context.childDecoratedLazy(PattributeDclSyn_Restricted.i_a)), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new common.StringCatter("Attribute '"))), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
       return (Object)((new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)(context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted)), (Object)((new common.StringCatter("' is already bound.")))}, null);
      }}))}, null);
     }}))));
    }}))), (Object)(common.ConsCell.nil)) : (common.ConsCell.nil));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(12), Integer.valueOf(1372), Integer.valueOf(1524));
   }

  });
  if(null == ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
   ((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
  }
  ((common.CollectionAttribute)((common.Lazy[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
   // Appends whatever errors the type variable list reports as errorsTyVars, alongside the
   // duplicate-binding check.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)((context.childDecorated(PattributeDclSyn_Restricted.i_tl)).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(32), Integer.valueOf(1528), Integer.valueOf(1558));
   }

  });
  ((common.Lazy[])localAttributes)[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted] = new common.Lazy() {
   // fName is the parent's grammarName, a colon, then the Name child's name. For grammarName
   // "foo:bar" and name "x" it gives "foo:bar:x". The duplicate check, the error message and the
   // forward all reuse this value.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl))), (Object)(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
     return (Object)((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(Object)((new common.StringCatter(":"))), (Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_a,  silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))}, null);
    }}))}, null));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(43), Integer.valueOf(1602), Integer.valueOf(1643));
   }

  };
  ((common.Lazy[])localAttributes)[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_59_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted] = new common.Lazy() {
   // Builds the tree that evalForward forwards to: a defsAGDcl holding a one-element list. The
   // element is restrictedSynDef applied to grammarName, the Name's nameLoc, fName, the type
   // variables' freeVariables and the type's typerep. That call sits inside a thunk, so it only
   // runs when the list element is demanded.
   public final Object eval(final common.DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
    return (Object)(new silver.compiler.definition.core.PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.ConsCell((Object)((new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
     return (Object)(silver.compiler.extension.implicit_monads.PrestrictedSynDef.invoke(new OriginContext(context.getNode(), null), (Object)(context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl)), (Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_a,  silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)), (Object)(context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Restricted)), (Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_tl,  silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)), (Object)(context.childDecoratedSynthesizedLazy(PattributeDclSyn_Restricted.i_te,  silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))));
    }}))), (common.ConsCell.nil)))));
   }

   public final NLocation getSourceLocation() {
    return new Ploc((new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv")), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(99), Integer.valueOf(1647), Integer.valueOf(1778));
   }

  };
 }
}
