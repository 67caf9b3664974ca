/*
 * Represents a declaration naming a jar, with one Name child, and contributes two synthesized
 * attributes of AGDcl. The first is an unparse of the form "jarName <name>", and the second is a
 * piece of the jarName collection holding the child's name. The Name child is decorable, so it
 * gets its own inherited-attribute table, and evalUndecorate rebuilds the node from the child's
 * undecorated form. The static equation tables are filled by initProductionAttributeDefinitions
 * before decoration, while Prodleton reifies instances from ASTs and Factory builds them from
 * argument arrays.
 */
package silver.compiler.definition.core;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PjarNameDcl extends NAGDcl {
 public static final int i_n = 0;
 public static final String[] childNames = {"n"};
 /**
  * Names the child's nonterminal type, the same type reify uses when reifying child 0.
  */
 public static final String[] childTypes = {"silver:compiler:definition:core:Name"};

 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_jarNameDcl;
 public static final String[] occurs_local = new String[num_local_attrs];

 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];

 /**
  * The static block gives child 0 an inner array sized to Name's inherited attributes, the slots
  * where equations for the child's inherited attributes are stored.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
 static {
  childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
 }

 public static final boolean[] localDecorable = new boolean[num_local_attrs];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];

 public static final boolean[] localIsForward = new boolean[num_local_attrs];

 public static final int[] childInhContextTypeVars = new int[] {-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 /**
  * Holds a thunk or a demanded Name; getChild_n caches the forced value here.
  */
 private Object n; // Child: n

 /**
  * All constructors funnel here; shorter ones default origin to null and uniqueness to false.
  */
 public PjarNameDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n) {
  super(origin, isUniqueInvocation);
 
  this.n = n;
 }

 public PjarNameDcl(final NOriginInfo origin, final Object n) {
  this(origin, false, n);
 }

 public PjarNameDcl(final boolean isUniqueInvocation, final Object n) {
  this(null, isUniqueInvocation, n);
 }

 public PjarNameDcl(final Object n) {
  this(null, n);
 }

 /**
  * Forces and caches the child; a demanded value that is not an NName throws ClassCastException.
  */
 public final NName getChild_n() {
  final NName result = (NName) common.Util.demand(this.n);
  this.n = result;
  return result;
 }

 @Override
 public final PjarNameDcl updateAnnos(final Object[] annos) {
  // Unique nodes must not be re-annotated. Null annos returns the node unchanged, and an empty
  // array yields a non-unique copy sharing the origin and child.
  assert !isUnique;
  if (annos == null) return this;
  assert annos.length == 0;
  return new PjarNameDcl(this.origin, this.n);
 }

 @Override
 public String getNameOfChild(final int index) {
  switch(index) {
  case 0: return "n";
  default: return null;
  }
 }

 @Override
 public boolean isChildDecorable(final int index) {
  switch(index) {
  // The Name child is reported as decorable, matching the inner table allocated for it in
  // childInheritedAttributes[0]; any other index is false.
  case 0: return true;
  default: return false;
  }
 }

 @Override
 public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_n();
  default: return null;
  }
 }

 @Override
 public Object getChildLazy(final int index) {
  switch(index) {
  // Gives the stored value without forcing it, so it may still be a thunk.
  case 0: return this.n;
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

 public common.Node evalUndecorate(final common.DecoratedNode context) {
  // Keeps the origin and replaces the child with its undecorated form, taken lazily from the
  // decorated context so the child is not forced here.
  return new PjarNameDcl(this.origin, context.childUndecoratedLazy(i_n));
 }

 @Override
 public boolean hasForward() {
  return false;
 }

 public common.Node evalForward(final common.DecoratedNode context) {
  // Unreachable while hasForward returns false; reaching it raises an internal error.
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:jarNameDcl erroneously claimed to forward");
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
  return "silver:compiler:definition:core:jarNameDcl";
 }

 @Override
 public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
  final NOriginInfo newOrigin;
  // The child is forced and duplicated as well, with no redex but the same notes, so the copy does
  // not share its Name with this node.
  if(redex != null)
   newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  else
	newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  return new PjarNameDcl(newOrigin, this.isUnique, this.getChild_n().duplicate(null, notes));
 }

 @Override
 public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  // Keeps the child thunk and uniqueness, changing only the origin.
  return new PjarNameDcl(oi, isUnique, this.n);
 }

 @Override
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
 }

 static void initProductionAttributeDefinitions() {
  // unparse appends the literal prefix to the child's own unparse through the String semigroup, so
  // a child unparsing to foo gives "jarName foo".
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
   @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("jarName "), context.childDecoratedSynthesizedLazy(i_n, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)}, null);
   }

   public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(40), Integer.valueOf(2279), Integer.valueOf(2317));
   }
  };

  // Creates the collection only if the slot is still empty, so an existing collection and its
  // pieces are kept; each call of this method then adds one more piece.
  if(synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] == null)
   synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl] = new CAjarName(Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl);
  ((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() {
   @Override public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The piece wraps the child's name attribute in just, giving just("foo") for a child named
    // foo.
    return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_n, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name));
   }

   public final silver.core.NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(30), Integer.valueOf(2320), Integer.valueOf(2348));
   }
  });

 }

 public static final common.RTTIManager.Prodleton<PjarNameDcl> prodleton = new Prodleton();

 public  static final class Prodleton extends common.RTTIManager.Prodleton<PjarNameDcl> {
  @Override
  public PjarNameDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   // Rejects, in order, a result type not unifying with AGDcl, a child count other than one, and
   // any annotation, each with a SilverError.
   assert(annotationNames.length == annotationASTs.length);
   final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
   if (!common.TypeRep.unify(resultType, givenType))
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:jarNameDcl AST.");
   if(childASTs.length != 1)
    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:jarNameDcl expected 1 child(ren), but got " + childASTs.length + ".");
   String[] expectedAnnotationNames = new String[]{};
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:definition:core:jarNameDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   Object n = null;
   // Reifies child 0 as a Name; a failure is rewrapped with the production name, child name "n",
   // count 1 and position 0.
   try {
   n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
   } catch (common.exceptions.SilverException s) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:jarNameDcl", "n", 1, 0, s);
   }
   // The origin records origAST and rules as the node's reification source.
   return new PjarNameDcl(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), n);
  }

  @Override
  public PjarNameDcl constructDirect(final Object[] children, final Object[] annos) {
   int counter = 0;
   final Object n = children[counter];
   counter++;
   counter = 0;
   return new PjarNameDcl(n);
  }

  public String getName() {
   return "silver:compiler:definition:core:jarNameDcl";
  }
  
  /**
   * Ties the production to its AGDcl nonterminal's runtime descriptor.
   */
  public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
   return NAGDcl.nonterminalton;
  }
  
  public String getTypeUnparse() {
   return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Name)";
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
 public common.RTTIManager.Prodleton<PjarNameDcl> getProdleton() {
  return prodleton;
 }

 public static final common.NodeFactory<NAGDcl> factory = new Factory();

// Factory for instantiating nodes of this type
 public static final class Factory extends common.NodeFactory<NAGDcl> {
  @Override
  public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Builds a non-unique node whose origin comes from the caller's context; annotations are
   // ignored.
   return new PjarNameDcl(originCtx.makeNewConstructionOrigin(true), false, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
   // Function type taking one Name and yielding an AGDcl.
   return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:definition:core:jarNameDcl";
  }

 }
}
