/*
 * Converts a non-empty list of Abella terms into a TermList. The last element becomes a
 * single-term list, and each earlier element becomes a cons cell whose rest is built lazily by
 * recursion. invoke decorates a node over the list child, then runs a two-level pattern match. The
 * outer level splits the list into head and tail thunks; the inner level inspects the tail to
 * choose between the single and cons shapes. An empty input raises an error instead of producing
 * an empty list. A nested Factory offers the same call positionally, together with its type.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.FunctionNode;

public final class PbuildApplicationArgs extends FunctionNode {

public static final int i_args = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_buildApplicationArgs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single args child; it is never filled, so the list child has no inherited
   * attribute table.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_args;

  public PbuildApplicationArgs(final Object c_args) {
    super();
    this.child_args = c_args;
  }

  /**
   * Forces the list child once and caches it in the field, so repeated access does not demand it
   * again.
   */
  public final common.ConsCell getChild_args() {
    common.ConsCell undecChild = (common.ConsCell)common.Util.demand(this.child_args);
    this.child_args = undecChild;
    return undecChild;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_args();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the child as stored, possibly still an unevaluated thunk.
    switch (index) {
    case 0: return this.child_args;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  @Override
  public common.Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:abella:buildApplicationArgs"; }

  /**
   * Each call, including each recursive one, decorates its own node over the list it is given.
   */
  public static silver.compiler.extension.abella_compilation.abella.NTermList invoke(final common.OriginContext originCtx, final Object c_args) {
    try {
    final DecoratedNode context = new PbuildApplicationArgs(c_args).decorate(originCtx);

    // The whole match is wrapped in a thunk that is evaluated immediately below, so the result is
    // computed during this call rather than handed back lazily.
    return (NTermList)(new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTermList>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTermList>() {

      public final silver.compiler.extension.abella_compilation.abella.NTermList eval() {


    

      // Reads the list child as-is, without decorating it; the match below forces it exactly once.
      final common.Thunk<common.ConsCell> listThunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

        public final common.ConsCell eval() {

          return ((common.ConsCell)((DecoratedNode)(context)).childAsIs(0));
        }
      });


      // Pattern-match failure result; because it is a thunk, its error is raised only if the thunk
      // is evaluated.
      final common.Thunk<silver.compiler.extension.abella_compilation.abella.NTermList> outerFallback =
new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTermList>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTermList>() {

        public final silver.compiler.extension.abella_compilation.abella.NTermList eval() {
          return ((silver.compiler.extension.abella_compilation.abella.NTermList)(common.Util.<silver.compiler.extension.abella_compilation.abella.NTermList>uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:87:5\n"))))));
        }
      });


      return ((NTermList)(
        (new common.PatternLazy<common.ConsCell, silver.compiler.extension.abella_compilation.abella.NTermList>() {
          // Outer match on the argument list: a non-empty list is split into head and tail, and an
          // empty list goes to the error branch.
          public final silver.compiler.extension.abella_compilation.abella.NTermList eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {

            final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;

            
            

            if (!scrutineeIter.nil()) {



              // Head and tail are thunks over the same scrutinee, so an element is cast and read
              // only when a branch actually uses it.
              final common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm> head = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTerm>() {

                public final silver.compiler.extension.abella_compilation.abella.NTerm eval() {

                  return ((silver.compiler.extension.abella_compilation.abella.NTerm)(scrutinee.head()));
                }
              });


              final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                public final common.ConsCell eval() {
                  return ((common.ConsCell)(scrutinee.tail()));
                }
              });


              return ((silver.compiler.extension.abella_compilation.abella.NTermList)(
                (new common.PatternLazy<common.ConsCell, silver.compiler.extension.abella_compilation.abella.NTermList>() {
                  // Inner match on the tail decides whether the head is the last element.
                  public final silver.compiler.extension.abella_compilation.abella.NTermList eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {

                    final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;

                    
                    
                    // An empty tail means the head is the last element, so it becomes a
                    // single-term list; for example, [x] gives single(x).
                    if (scrutinee.nil()) {
return ((silver.compiler.extension.abella_compilation.abella.NTermList)(


          (new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTermList>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTermList>() {

        public final silver.compiler.extension.abella_compilation.abella.NTermList eval() {


      

      // Extra thunk layer over head; the head term itself is evaluated only when the single-term
      // list reads it.
      final common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm> only = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NTerm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NTerm>() {

        public final silver.compiler.extension.abella_compilation.abella.NTerm eval() {

          return ((silver.compiler.extension.abella_compilation.abella.NTerm)(head.eval()));
        }
      });

      return ((silver.compiler.extension.abella_compilation.abella.NTermList)(
        new silver.compiler.extension.abella_compilation.abella.PsingleTermList(only)));
    }
  })).eval()));
}



                    
                    else {
// More than one element: cons the head onto the rest
return ((silver.compiler.extension.abella_compilation.abella.NTermList)(
        new silver.compiler.extension.abella_compilation.abella.PconsTermList(head, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          // Recursion is deferred: the rest of the list is built only when this cons cell's tail
          // is demanded. For [x, y, z] this unfolds to cons(x, cons(y, single(z))). Because this
          // branch runs only for a non-empty tail, the recursive call never receives an empty
          // list.
          public final Object eval() {
            return PbuildApplicationArgs.invoke(originCtx, tail);
          }
        }))));
}


                  }
                }.eval(context, (common.ConsCell)tail.eval()))));
}



            else
            if (scrutinee.nil())
return ((silver.compiler.extension.abella_compilation.abella.NTermList)(
        (common.Util.<silver.compiler.extension.abella_compilation.abella.NTermList>uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Should not call buildApplicationArgs with an empty list")))))));

else
        return ((silver.compiler.extension.abella_compilation.abella.NTermList)(
        outerFallback.eval()));}


        }.eval(context, (common.ConsCell)listThunk.eval()))));
  
    }
  })).eval();
    } catch (Throwable t) {
      // Wraps any failure raised during this call, including the empty-list error, with the
      // function name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:buildApplicationArgs", t);
    }
  }
/**
 * Shared factory instance for generic, positional invocation.
 */
public static final common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NTermList> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NTermList> {
        public Factory() {}

        @Override
        public final silver.compiler.extension.abella_compilation.abella.NTermList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
          // children[0] is the term list; named arguments are not read.
          return silver.compiler.extension.abella_compilation.abella.PbuildApplicationArgs.invoke(originCtx, children[0]);
        }

        @Override
        public final common.AppTypeRep getType() {
          // Type representation: a one-argument function from a list of Term to TermList.
          return (common.AppTypeRep)(new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[] {
      })), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))))), (new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"))));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:abella_compilation:abella:buildApplicationArgs"; }
      }

}
