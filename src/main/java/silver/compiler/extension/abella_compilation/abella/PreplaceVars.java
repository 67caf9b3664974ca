/*
 * Substitutes Abella types for type variables in an Abella type, pairing a list of type variables
 * with a list of replacement types by position. The static invoke decorates a node that holds the
 * three children and walks both lists in step. For each pair, it gives the original type the
 * variable and the type as inherited attributes, reads back its replaced type, and recurses on the
 * two tails with that result. Recursion stops when either list is empty, so the number of
 * substitutions is the length of the shorter list. The Factory lets generic code call the same
 * function from an array of children.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PreplaceVars extends common.FunctionNode
 {
  /**
   * Child positions shared by getChild, getChildLazy and the inherited attribute table: vars is at
   * 0, replaceTys at 1 and original at 2.
   */
  public final static int i_vars = 0;
  public final static int i_replaceTys = 1;
  public final static int i_original = 2;
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceVars;
  public static final String[] occurs_local = new String [PreplaceVars.num_local_attrs];
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
  public final static common.Lazy[] localAttributes = new common.Lazy [PreplaceVars.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [PreplaceVars.num_local_attrs][]; 
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int [PreplaceVars.num_local_attrs];
  /**
   * Each child field may first hold an unevaluated value, and its getChild_ accessor overwrites it
   * with the forced result.
   */
  private Object vars;
  private Object replaceTys;
  private Object original;
  public static final common.NodeFactory<NAbellaType> factory;
  
  static {
    // Only slot 2 gets an array, sized for an Abella type's inherited attributes, because the
    // original type is the only child that is decorated; the two list slots stay null.
    childInheritedAttributes[2] = new common.Lazy[NAbellaType.num_inh_attrs];
    factory = new Factory();
  }
  
  public PreplaceVars(Object c_vars, Object c_replaceTys, Object c_original) {
    super();
    this.vars = c_vars;
    this.replaceTys = c_replaceTys;
    this.original = c_original;
  }
  public final common.ConsCell getChild_vars() {
    // demand forces a possibly lazy child, and writing the result back lets later calls reuse it
    // instead of forcing it again.
    Object result = common.Util.demand(vars);
    vars = result;
    return (common.ConsCell) result;
  }
  public final common.ConsCell getChild_replaceTys() {
    Object result = common.Util.demand(replaceTys);
    replaceTys = result;
    return (common.ConsCell) result;
  }
  public final NAbellaType getChild_original() {
    Object result = common.Util.demand(original);
    original = result;
    return (NAbellaType) result;
  }
  
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_vars();
    case 1: return getChild_replaceTys();
    case 2: return getChild_original();
    // Indices outside 0..2 give null rather than an exception.
    default: return null;}}
  
  @Override
  public Object getChildLazy(final int i) {
   switch(i) {
    // Returns the stored value without forcing it, unlike getChild.
    case 0: return vars;
    case 1: return replaceTys;
    case 2: return original;
    default: return null;}} 
  
  @Override
  public final int getNumberOfChildren() { return 3; }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
      
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  @Override
  public common.Lazy getLocal(final int key) {
   return localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:abella:replaceVars"; }    
  
  // run-time for `replaceVars`
  public static NAbellaType invoke(final common.OriginContext originCtx, final Object c_vars, final Object c_replaceTys, final Object c_original) {
    // Any throwable from building the node or evaluating the match is rethrown as a TraceException
    // naming this function, and since every recursive call does the same, the failures nest one
    // per step.
    try {
  // A fresh node is built and decorated on each call, so every recursive step has its own context,
  // whose child 2 is that step's partly substituted type.
  final common.DecoratedNode context = new PreplaceVars(c_vars, c_replaceTys, c_original).decorate(originCtx);
  // The whole match is wrapped in a thunk that is evaluated at once at the end of the expression,
  // so the result is computed before invoke returns and any failure falls inside the try.
  return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable <NAbellaType> () {
    public final NAbellaType eval() {
  // childAsIs hands the lists back undecorated, since they are cons lists and not attributed
  // nodes.
  final common.Thunk<common.ConsCell> matchVars = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return (common.ConsCell) context.childAsIs(0); } });
  final common.Thunk<common.ConsCell> matchTys = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return (common.ConsCell) context.childAsIs(1); } });
  // Once either list runs out, the original type is returned as it is
  final common.Thunk<NAbellaType> matchFail = new common.Thunk(new common.Thunk.Evaluable<NAbellaType>() {
    public final NAbellaType eval() {
    final common.Thunk<NAbellaType> patternFail = new common.Thunk(new common.Thunk.Evaluable<NAbellaType>() {
      public final NAbellaType eval() {
      return (NAbellaType) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter ("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTypes.sv:146:5\n"))); } });
    new common.Thunk(new common.Thunk.Evaluable<NAbellaType>() {public final NAbellaType eval() { return (NAbellaType) patternFail.eval(); } });
    // Undecorating child 2 gives back the type this step received, which already carries every
    // substitution made by earlier steps.
    return (NAbellaType) context.childDecorated(2).undecorate(); } });
  return 
      new common.PatternLazy<common.ConsCell, NAbellaType>() {
        public final NAbellaType eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
        final common.ConsCell scrutinee = scrutineeIter;
        // Example: vars [a, b], tys [T1, T2] and original O recurse to ([b], [T2], O with a
        // replaced by T1), then to ([], [], that type with b replaced by T2), where the empty vars
        // list leads to matchFail and returns the fully substituted type.
        if (!scrutineeIter.nil()) {
        final common.Thunk<silver.compiler.definition.type.NTyVar> vHead = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() {public final silver.compiler.definition.type.NTyVar eval() { return (silver.compiler.definition.type.NTyVar) scrutinee.head(); } });
        final common.Thunk<common.ConsCell> vRest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return scrutinee.tail(); } });
        return 
          new common.PatternLazy<common.ConsCell, NAbellaType>() {
            public final NAbellaType eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
            final common.ConsCell scrutinee = scrutineeIter;
            // If the types list is shorter, as with vars [a, b] and tys [T1], the second step
            // finds tys empty and stops, leaving b in place.
            if (!scrutineeIter.nil()) {
            final common.Thunk<NAbellaType> tHead = new common.Thunk(new common.Thunk.Evaluable<NAbellaType>() {public final NAbellaType eval() { return (NAbellaType) scrutinee.head(); } });
            final common.Thunk<common.ConsCell> tysRest = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() { return scrutinee.tail(); } });
            new common.Thunk(new common.Thunk.Evaluable<NAbellaType>() {public final NAbellaType eval() { return (NAbellaType) matchFail.eval(); } });
            // Replace the head variable by the head type, then continue with both tails
            return 
              PreplaceVars.invoke(originCtx, vRest, tysRest, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              // The original is undecorated, then decorated again under this context with
              // replaceVar bound to the head variable and replaceTy to the head type; its
              // synthesized replacedTy is the type after that one substitution.
              public final Object eval() { return ((NAbellaType) context.childDecorated(2).undecorate()).
              decorate(context, common.Util.populateInh(NAbellaType.num_inh_attrs, new int []{Init.silver_compiler_extension_abella_compilation_abella_replaceVar__ON__silver_compiler_extension_abella_compilation_abella_AbellaType, Init.silver_compiler_extension_abella_compilation_abella_replaceTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType}, new common.Lazy[] { new common.Lazy() {
              public final Object eval(final common.DecoratedNode context) {
              common.OriginContext originCtx = context.originCtx;
              // Both lazies ignore the context they are given and just force the heads taken from
              // the two lists.
              return (silver.compiler.definition.type.NTyVar)  vHead.eval() ; } }, new common.Lazy() {
              public final Object eval(final common.DecoratedNode context) {
              common.OriginContext originCtx = context.originCtx;
              return (NAbellaType)  tHead.eval() ; } }
              })).synthesized(Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType) ; } }));
            }
            return (NAbellaType) matchFail.eval();
          }
        }.eval(context, (common.ConsCell)  matchTys.eval() )
      ;
        }
        // An empty vars list ends the recursion without looking at the types list.
        return (NAbellaType) matchFail.eval();
      }
    }.eval(context, (common.ConsCell)  matchVars.eval() )
    ;
  }}).eval(); } catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceVars", t); } }
/**
 * Adapter for calls that pass arguments as an array, where positions 0, 1 and 2 are vars,
 * replaceTys and original; the named arguments are not read.
 */
public static final class Factory extends common.NodeFactory<NAbellaType> {
  public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PreplaceVars.invoke(originCtx, children[0], children[1], children[2]);
  }
  @Override
  public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")); }
  public final String toString() { return "silver:compiler:extension:abella_compilation:abella:replaceVars"; }
  }}
