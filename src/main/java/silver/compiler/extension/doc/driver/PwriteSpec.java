/*
 * Builds an IO action that writes the generated files of one decorated RootSpec into a directory.
 * It first prints the spec's declared name in brackets to standard error. Then it checks whether
 * the local path is a directory and creates it if it is not. If that creation fails, it prints an
 * error and exits with -5. After that it calls mkdir on the path again, deletes the directory's
 * files, and writes the spec's genFiles there. The work is chained with applySecond and bind, so
 * each step runs after the previous one, and the node is decorated once so that every step reads
 * the same path and child attributes.
 */
package silver.compiler.extension.doc.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.PwriteFiles;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.PapplySecond;
import silver.core.PdeleteDirFiles;
import silver.core.Peprintln;
import silver.core.Pexit;
import silver.core.PisDirectory;
import silver.core.Pmkdir;
import silver.core.Punless;

public final class PwriteSpec extends FunctionNode {
/**
 * These indices name the positions of the two arguments within the children array passed to
 * Factory.invoke.
 */
public static final int i_r = 0;
public static final int i_outputLoc = 1;

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_writeSpec;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * The table has one row per child, and no inherited equations are assigned to either child in this
 * file.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Both fields start as thunks or values, and the getChild methods replace them with the forced
 * results.
 */
private Object r;
private Object outputLoc;
public PwriteSpec(final Object r, final Object outputLoc) {
  super();
this.r = r;
this.outputLoc = outputLoc;
}

/**
 * r arrives already decorated, matching the Decorated RootSpec argument type in Factory.getType.
 */
public final DecoratedNode getChild_r() {
  final DecoratedNode result = (DecoratedNode) Util.demand(r);
  this.r = result;
  return result;
}

public final StringCatter getChild_outputLoc() {
  final StringCatter result = (StringCatter) Util.demand(outputLoc);
  this.outputLoc = result;
  return result;
}

@Override
public String getNameOfChild(final int index) {
  switch(index) {
  case 0:
    return "r";
  case 1:
    return "outputLoc";
  default:
  }

  return null;
}

@Override
public boolean isChildDecorable(final int index) {
  // Neither child is decorated by this node, because r is already decorated and outputLoc is a
  // string.
  switch(index) {
  case 0:
    return false;
  case 1:
    return false;
  default:
  }

  return false;
}

@Override
public Object getChild(final int index) {
  switch(index) {
  case 0:
    return getChild_r();
  case 1:
    return getChild_outputLoc();
  default:
  }

  return null;
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
  case 0:
    return r;
  case 1:
    return outputLoc;
  default:
  }

  return null;
}

/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default:
  }

  return null;
}

@Override
public final int getNumberOfChildren() {
  return 2;
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
  return "silver:compiler:extension:doc:driver:writeSpec";
}

public static NIO invoke(final OriginContext originCtx, final Object r, final Object outputLoc) {
  try {
    // Decorating a fresh node gives a context from which the local path and the attributes of
    // child 0 are read lazily in the steps below.
    final DecoratedNode context = new PwriteSpec(r, outputLoc).decorate(originCtx);
  // applySecond runs the first action, discards its result, and then runs the second.
  return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Peprintln.invoke(originCtx, new Thunk((new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The message is the tab-and-bracket prefix, then the declared name, then a closing
        // bracket. For example, a declaredName of "a:b" prints "\t[a:b]".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("\t["),new Thunk((new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsSynthesizedLazy(0, silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec),new StringCatter("]")}, null);
          }
        }))}, null);
      }
    })));
  }
})), new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The directory check is bound to the lambda below, which receives the Boolean result as
    // dirArgs[0].
    return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new PisDirectory(false, context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec)),new NodeFactory<NIO>() {
public final NIO invoke(final OriginContext originCtx, final Object[] dirArgs, final Object[] dirNamed) {
  return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The directory is created only when the path is not already a directory.
    return Util.uncheckedCast(Punless.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(),new Thunk((new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Util.demandIndex(dirArgs, 0);
      }
    })), new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The result of mkdir is bound to the inner lambda, with success passed as mkdirArgs[0].
    return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new Pmkdir(false, context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec)),new NodeFactory<NIO>() {
public final NIO invoke(final OriginContext originCtx, final Object[] mkdirArgs, final Object[] mkdirNamed) {
  // When mkdir reports failure, the error message is printed and the program exits with -5.
  // Otherwise the step does nothing.
  return (NIO)Util.uncheckedCast(Punless.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.demandIndex(mkdirArgs, 0);
  }
})), new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Peprintln.invoke(originCtx, new Thunk((new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Unrecoverable Error: Unable to create directory: "),context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec)}, null);
      }
    })));
  }
})), new Pexit(false, -5)));
  }
}))));
}
// The lambda's type runs from Boolean to IO Unit, matching the Boolean it receives through bind.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
}
public final String toString() { return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:132:6"; }
}}, null);
  }
}))));
  }
})), new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // This step runs after the check, whatever its outcome. mkdir is called on the path again, and
    // the directory's files are deleted before writeFiles writes the genFiles attribute of r.
    // Because the delete comes first, files from earlier runs do not remain beside the new ones.
    return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),new Pmkdir(false, context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec)),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),new PdeleteDirFiles(false, context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec)),new Thunk((new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return PwriteFiles.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_126_8_path__ON__silver_compiler_extension_doc_driver_writeSpec),context.childAsIsSynthesizedLazy(0, silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_genFiles__ON__silver_compiler_driver_util_RootSpec));
  }
}))));
  }
}))));
  }
}))));
}
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
}
public final String toString() { return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:130:4"; }
}}, null);
  }
}))));
  } catch (final Throwable t) {
    // Any Throwable raised while building the action is rethrown wrapped with this function's
    // name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:doc:driver:writeSpec", t);
  }
}
public static final NodeFactory<NIO> factory = new Factory();

public static final class Factory extends NodeFactory<NIO> {
@Override
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotationsIgnore) {
  // The two children are passed in their raw form, so they are not forced until the action needs
  // them.
  return PwriteSpec.invoke(originCtx, children[i_r], children[i_outputLoc]);
}
@Override
public final AppTypeRep getType() {
// The type is a two-argument function from a decorated RootSpec and a String to IO Unit.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
}
@Override
public final String toString() { return "silver:compiler:extension:doc:driver:writeSpec"; }
}

}
