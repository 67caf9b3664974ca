/*
 * Wraps argument parsing as a callable node with one child, the argument list, and turns the
 * result into an Either value. invoke builds a node around the arguments and decorates it. It then
 * reads two of its locals: an error list and the parsed command-line value. With no errors it
 * returns Right of the decorated parsed value. Otherwise it returns Left of a lazily built message
 * that joins the errors and adds a usage text.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.Pimplode;
import silver.core.Pleft;
import silver.core.Pnull;
import silver.core.Pright;

public final class PparseArgs extends FunctionNode {
  /**
   * Index of the single child; getChild, getNameOfChild and the factory all use position 0 for the
   * argument list.
   */
  public static final int i_args = 0;

  /**
   * Taken from Init, this count sizes every per-local array below, so any key passed to the local
   * getters must lie between 0 and num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_parseArgs;
  public static final String[] occurs_local = new String[PparseArgs.num_local_attrs];
  /**
   * One slot because the function has exactly one child, so only key 0 is in range for
   * getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  /**
   * These static arrays are shared by every instance and are only sized here; the getters below
   * read their entries by key.
   */
  public static final boolean[] localDecorable = new boolean[PparseArgs.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PparseArgs.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PparseArgs.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PparseArgs.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PparseArgs.num_local_attrs];


  /**
   * Holds an unevaluated thunk until getChild_args forces it, and the forced ConsCell after that.
   */
  private Object child_args;

  public PparseArgs(final Object c_args) {
    super();
    this.child_args = c_args;
  }

  public final ConsCell getChild_args() {
    // Forces the child and writes the result back, so later calls reuse the list instead of
    // evaluating it again; a value that is not a ConsCell fails the cast.
    ConsCell original = (common.ConsCell) common.Util.demand(this.child_args);
    this.child_args = original;
    return original;
  }

  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case 0:
        return "args";
    }
    return null;
  }

  /**
   * No child is decorable: index 0 and every other index give false.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0:
        return false;
    }
    return false;
  }

  public Object getChild(int index) {
    switch(index) {
      case 0:
        return getChild_args();
    }
    return null;
  }
  
  /**
   * Returns the field as stored, which may still be a thunk if getChild_args has not run yet.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return this.child_args;
    }
    return null;
  }

  public common.Lazy getChildDecSite(int index) {
    // The switch has no cases, so this returns null for every index.
    switch(index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PparseArgs.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(int key) {
    return PparseArgs.childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(int key) {
    return PparseArgs.localDecorable[key];
  }

  public common.Lazy getLocal(int key) {
    return PparseArgs.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(int key) {
    return PparseArgs.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PparseArgs.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PparseArgs.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:driver:parseArgs";
  }

  public static NEither invoke(common.OriginContext originCtx, Object c_args) {
    try {
      final DecoratedNode context = new PparseArgs(c_args).decorate(originCtx);
      // When Pnull holds for the errors local, Right wraps the cmdArgs local, passed lazily as a
      // decorated value.
      if(Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs)).booleanValue()) {
        return new Pright(false, context.localDecoratedLazy(Init.silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs));
      } else {
        // The message is a thunk, so the errors and usage locals are read only if the Left value
        // is demanded. Example: errors "bad flag" and "missing file" with usage "U" give "bad
        // flag\nmissing file\n\nU".
        return new Pleft(false, new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pimplode.invoke(originCtx, new StringCatter("\n"), context.localAsIsLazy(Init.silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Puts one empty line between the last error and the usage text.
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                        new StringCatter("\n\n"),
                        context.localAsIsLazy(Init.silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs)
                      }, null);
                    }
                  })
                }, null);
            }
          }));
      }
    } catch (final Throwable t) {
      // Wraps throwables raised while decorating or testing the errors; failures inside the Left
      // thunk happen later, when it is forced.
      throw new TraceException("Error while evaluating function silver:compiler:driver:parseArgs", t);
    }
  }

  public static final common.NodeFactory<NEither> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NEither> {
    public Factory() {}

    @Override
    public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is passed on; named arguments are ignored.
      return PparseArgs.invoke(originCtx, children[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A one-argument function from a list of String to Either String (decorated CmdArgs).
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:driver:parseArgs";
    }
  }
}
