/*
 * Computes a Term by running a replacement over a Term through attributes. invoke wraps its three
 * arguments in a node and decorates it. It then decorates the third child, a Term, giving it two
 * inherited attributes: replaceTermVar, taken from the first child (a Pair), and replaceTerm,
 * taken from the second child (a Term). The result is that Term's synthesized replaced attribute.
 * The node only stores the arguments, and its getters force them on first use. Factory lets
 * callers reach the same function through the generic NodeFactory interface with a children array.
 */
package silver.compiler.extension.abella_compilation;

public final class PreplaceVar_Term extends common.FunctionNode {

 /**
  * Child positions used by getChild, getChildLazy and childDecorated; invoke relies on 0, 1 and 2
  * meaning pair, result term and target term.
  */
 public static final int i_replaceTermVar = 0;
 public static final int i_replaceResult = 1;
 public static final int i_replaceIn = 2;
 /**
  * Runtime classes of the three children, in the same order as the index constants above.
  */
 public static final Class<?>[] childTypes = { silver.core.NPair.class,
                                               NTerm.class,
                                               NTerm.class };
 
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_replaceVar_Term;
 public static final String[] occurs_local = new String [num_local_attrs];
 /**
  * One inherited-attribute array per child, sized by that child's nonterminal, so each of the
  * three slots is filled in the static block below.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
 static {
  childInheritedAttributes[0] = new common.Lazy[silver.core.NPair.num_inh_attrs];
  childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
  childInheritedAttributes[2] = new common.Lazy[NTerm.num_inh_attrs];
 }
 
 public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
 
 private Object replaceTermVar;
 private Object replaceResult;
 private Object replaceIn;
 

 public PreplaceVar_Term(final Object replaceTermVar, final Object replaceResult, final Object replaceIn) {
  super();
  this.replaceTermVar = replaceTermVar;
  this.replaceResult = replaceResult;
  this.replaceIn = replaceIn;
 }

 public final silver.core.NPair getChild_replaceTermVar() {
  // The field is overwritten with the demanded value, so later calls hand the already-forced
  // object back to demand instead of the original lazy one.
  return (silver.core.NPair) (this.replaceTermVar = common.Util.demand(this.replaceTermVar));
 }

 public final NTerm getChild_replaceResult() {
  return (NTerm) (this.replaceResult = common.Util.demand(this.replaceResult));
 }

 public final NTerm getChild_replaceIn() {
  return (NTerm) (this.replaceIn = common.Util.demand(this.replaceIn));
 }

 /**
  * Forces the requested child through its typed getter; any index outside 0 to 2 yields null
  * rather than an exception.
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
  return "silver:compiler:extension:abella_compilation:replaceVar_Term";
 }

 /**
  * Shared factory instance, typed to produce Term results so it can be passed where a
  * Term-returning function value is expected.
  */
 public static final common.NodeFactory<? extends NTerm> factory = new Factory();

 public static final class Factory extends common.NodeFactory<NTerm> {
  public Factory() {}

  @Override
  public final NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // Annotations are ignored, and children must hold at least three entries in pair, result,
   // target order.
   return PreplaceVar_Term.invoke(originCtx, children[0], children[1], children[2]);
  }

  @Override
  public final common.AppTypeRep getType() {
   // Function type of arity three: Pair of String and Integer, then Term, then Term, returning
   // Term, built as nested applications with the return type outermost.
   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer"))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:extension:abella_compilation:replaceVar_Term";
  }
 }

 public static NTerm invoke(final common.OriginContext originCtx, final Object replaceTermVar32_13_t, final Object replaceResult33_13_t, final Object replaceIn34_13_t) {
  try {
   final common.DecoratedNode context = new PreplaceVar_Term(replaceTermVar32_13_t, replaceResult33_13_t, replaceIn34_13_t).decorate(originCtx);
   // The target child is undecorated and then decorated again with this node as parent, so the two
   // inherited attributes set here are the ones its replaced attribute sees.
   final common.DecoratedNode tmpVal = ((NTerm)context.childDecorated(2).undecorate()).decorate(
   context, common.Util.populateInh(NTerm.num_inh_attrs, new int[] {
    Init.silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term,
    Init.silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Term
   }, new common.Lazy[] {
    new common.Lazy() { @Override
     public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Evaluated only when the target term asks for replaceTermVar, yielding the first argument
      // undecorated.
      return (silver.core.NPair)context.childDecorated(0).undecorate();
     }
    },
    new common.Lazy() { @Override
     public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return (NTerm)context.childDecorated(1).undecorate();
     }
    }}));
   // The result is whatever the target term's replaced attribute computes from the two inherited
   // values.
   return (NTerm)tmpVal.synthesized(Init.silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Term);
  }
  catch (final Throwable t) {
   // Any failure, including a bad cast of an argument, is rethrown wrapped with this function's
   // name for tracing.
   throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:replaceVar_Term", t);
  }
 }
}
