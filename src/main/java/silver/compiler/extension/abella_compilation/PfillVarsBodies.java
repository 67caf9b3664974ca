/*
 * Maps a list of Metaterm bodies to a new list, taking a list of String names as a second input.
 * Each call decorates a node over the current list. If the list is non-empty, it conses this
 * node's local boundBody onto a deferred recursive call on the tail with the same names; if the
 * list is empty, it returns nil. Because the recursive tail sits inside a thunk, later elements
 * are only computed when a consumer walks that far. Errors at any level are wrapped in a
 * TraceException that names the function.
 */
package silver.compiler.extension.abella_compilation;

public final class PfillVarsBodies extends common.FunctionNode {

  public static final int i_bodies = 0;
  public static final int i_usedNames = 1;
  /**
   * Both children are Silver lists: the Metaterm bodies and the String names.
   */
  public static final Class<?> [] childTypes = {common.ConsCell.class, common.ConsCell.class};
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_fillVarsBodies;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Neither row is filled in here, since both children are lists rather than nodes with inherited
   * attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public PfillVarsBodies(final Object c_bodies, final Object c_usedNames) {
    super();
    this.bodies = c_bodies;
    this.usedNames = c_usedNames;
  }

  private Object bodies;
  public final common.ConsCell getChild_bodies() {
    return (common.ConsCell) (this.bodies = common.Util.demand(this.bodies));
  }
  private Object usedNames;
  public final common.ConsCell getChild_usedNames() {
    return (common.ConsCell) (this.usedNames = common.Util.demand(this.usedNames));
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_bodies();
      case 1: return this.getChild_usedNames();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.bodies;
      case 1: return this.usedNames;
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:abella_compilation:fillVarsBodies"; }

  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_bodies, final Object c_usedNames) {
    try {
      // The decorated context is captured by the thunks below, so boundBody and the children are
      // read from this level's node.
      final common.DecoratedNode context = (new silver.compiler.extension.abella_compilation.PfillVarsBodies(c_bodies, c_usedNames)).decorate(originCtx);
      // The result thunk is evaluated at once with .eval(), so the cons or nil is produced eagerly
      // while its tail stays lazy.
      return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
        final common.Thunk<common.ConsCell> currMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
          // Reads the bodies list as-is to serve as the match scrutinee.
          return (common.ConsCell) context.childAsIs(silver.compiler.extension.abella_compilation.PfillVarsBodies.i_bodies);
        }});
        // The pattern evaluator is applied right away to this context and the forced scrutinee.
        return new common.PatternLazy<common.ConsCell, common.ConsCell>(){ @Override public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
          final common.ConsCell scrutinee = scrutineeIter;
          // Non-empty case, the cons pattern of head and tail.
          if(!(scrutineeIter.nil())) {
            // The head is bound lazily but never demanded.
            new common.Thunk<silver.compiler.extension.abella_compilation.NMetaterm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.NMetaterm>() { @Override public final silver.compiler.extension.abella_compilation.NMetaterm eval() {
              return (silver.compiler.extension.abella_compilation.NMetaterm) scrutinee.head();
            }});
            // Defers taking the tail until the recursive call needs its list.
            final common.Thunk<common.ConsCell> tailThunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
              return scrutinee.tail();
            }});
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
              // The rest thunk is the value passed as the next level's bodies child.
              final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { @Override public final common.ConsCell eval() {
                return (common.ConsCell) tailThunk.eval();
              }});
              // The head of the result is this level's boundBody, undecorated lazily. The tail is
              // a thunk that recurses on rest with the same names passed lazily. For example, [a,
              // b] gives boundBody(over [a, b]) :: (boundBody(over [b]) :: []), with each tail
              // only built when it is demanded.
              return silver.core.Pcons.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.boundBody__ON__silver_compiler_extension_abella_compilation_fillVarsBodies)), new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
                return silver.compiler.extension.abella_compilation.PfillVarsBodies.invoke(originCtx, rest, context.childAsIsLazy(silver.compiler.extension.abella_compilation.PfillVarsBodies.i_usedNames));
              }}));
            }}).eval();
          }
          // Empty case: the empty input list maps to the empty result list.
          if(scrutineeIter.nil()) {
            return common.ConsCell.nil;
          }
          // Fallback that raises a pattern-match error if neither case above returned.
          return (common.ConsCell) silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:406:5\n"));
        }}.eval(context, currMatch.eval());
      }}).eval();
    } catch (final Throwable t) {
      // Wraps any failure from this level with the function name. Nested levels add their own
      // wrapper when they are forced inside it.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:fillVarsBodies", t);
    }
  }

  public static final common.NodeFactory<? extends common.ConsCell> factory = 
    new Factory();

  public final static class Factory extends common.NodeFactory<common.ConsCell> {

    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Forwards the two positional children to invoke; annotations are not read.
      return silver.compiler.extension.abella_compilation.PfillVarsBodies.invoke(originCtx, c[0], c[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes the function [Metaterm] → [String] → [Metaterm].
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:fillVarsBodies";
    }

  }
}
