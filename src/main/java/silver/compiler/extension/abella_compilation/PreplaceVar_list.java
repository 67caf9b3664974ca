/*
 * Applies one variable replacement to every Metaterm in a list. invoke decorates a node holding a
 * Pair, a Term and a list. It builds a partial application of PreplaceVar's factory that fixes the
 * first two arguments, taken from this node's first two children, and passes that partial
 * application together with the list child to the List Functor's map. The result is returned as a
 * list. As in the Term variant, the child getters force and cache the arguments, and Factory
 * exposes the same call through the generic NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation;

public final class PreplaceVar_list extends common.FunctionNode {

 /**
  * Child positions; index 2 is the list that map walks, and indices 0 and 1 feed the fixed
  * arguments of the partial application.
  */
 public static final int i_replaceTermVar = 0;
 public static final int i_replaceResult = 1;
 public static final int i_replaceIn = 2;
 /**
  * The third child is a plain cons list, not a nonterminal, unlike the first two.
  */
 public static final Class<?>[] childTypes = { silver.core.NPair.class,
                                               NTerm.class,
                                               common.ConsCell.class };
 
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_replaceVar_list;
 public static final String[] occurs_local = new String [num_local_attrs];
 /**
  * Only slots 0 and 1 get arrays below; slot 2 stays null.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
 static {
  childInheritedAttributes[0] = new common.Lazy[silver.core.NPair.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
 }
 
 public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
 
 private Object replaceTermVar;
 private Object replaceResult;
 private Object replaceIn;
 

 public PreplaceVar_list(final Object replaceTermVar, final Object replaceResult, final Object replaceIn) {
  super();
  this.replaceTermVar = replaceTermVar;
  this.replaceResult = replaceResult;
  this.replaceIn = replaceIn;
 }

 public final silver.core.NPair getChild_replaceTermVar() {
  return (silver.core.NPair) (this.replaceTermVar = common.Util.demand(this.replaceTermVar));
 }

 public final NTerm getChild_replaceResult() {
  return (NTerm) (this.replaceResult = common.Util.demand(this.replaceResult));
 }

 public final common.ConsCell getChild_replaceIn() {
  // Forcing replaces the stored lazy value with the list itself; the cast fails if the demanded
  // value is not a ConsCell.
  return (common.ConsCell) (this.replaceIn = common.Util.demand(this.replaceIn));
 }

 /**
  * Out-of-range indices return null; valid ones force the child.
  */
 public final Object getChild(final int i) {
  switch(i) {
  case 0:
   return this.getChild_replaceTermVar();
  case 1:
   return this.getChild_replaceResult();
  case 2:
   return this.getChild_replaceIn();
  default:
   return null;
  }
 }

 @Override
 public final Object getChildLazy(final int i) {
  switch(i) {
  case 0:
   return this.replaceTermVar;
  case 1:
   return this.replaceResult;
  case 2:
   return this.replaceIn;
  default:
   return null;
  }
 }

 public final int getNumberOfChildren() {
  return 3;
 }

 public final common.Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
 }
 public final common.Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
 }

 public final common.Lazy getLocal(final int i) {
  return localAttributes[i];
 }
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
 }

 public final String getName() {
  return "silver:compiler:extension:abella_compilation:replaceVar_list";
 }

 /**
  * Typed to produce a list, matching the list return type built in getType.
  */
 public static final common.NodeFactory<? extends common.ConsCell> factory = new Factory();

 public static final class Factory extends common.NodeFactory<common.ConsCell> {
  public Factory() {}

  @Override
  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return PreplaceVar_list.invoke(originCtx, children[0], children[1], children[2]);
  }

  @Override
  public final common.AppTypeRep getType() {
   // Function type of arity three: Pair of String and Integer, then Term, then a list of Metaterm,
   // returning a list of Metaterm.
   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer"))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")));
  }

  @Override
  public final String toString() {
   return "silver:compiler:extension:abella_compilation:replaceVar_list";
  }
 }

 public static common.ConsCell invoke(final common.OriginContext originCtx, final Object replaceTermVar37_13_t, final Object replaceResult38_13_t, final Object replaceIn39_13_t) {
  try {
   final common.DecoratedNode context = new PreplaceVar_list(replaceTermVar37_13_t, replaceResult38_13_t, replaceIn39_13_t).decorate(originCtx);
   // map receives two arguments in order: the function to apply to each element and the list
   // child, with no annotations.
   final Object tmpVal = new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
   new common.Thunk(new common.Thunk.Evaluable() { @Override
    public final Object eval() {
     // Positions 0 and 1 of PreplaceVar are filled with this node's first two children,
     // undecorated lazily, so each list element becomes the remaining argument.
     return PreplaceVar.factory.invokePartial(
   new int[] {
    0,
    1
   }, new Object[]{
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    common.Thunk.transformUndecorate(context.childDecoratedLazy(1))});
    }
   }),
   context.childAsIsLazy(2)}, null);
   // map's result is cast straight to a list; an empty input list gives whatever map returns for
   // an empty list.
   return (common.ConsCell)tmpVal;
  }
  catch (final Throwable t) {
   // Wraps any failure, including one raised inside map or PreplaceVar, with this function's name.
   throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:replaceVar_list", t);
  }
 }
}
