/*
 * Builds the IO action that refactors one decorated root spec. It prints the spec's declared name,
 * wrapped in brackets after a tab, then walks the spec's transformedFiles list of (relative path,
 * Root) pairs. For each pair whose path does not end in .md, it reads the file at grammarSource
 * followed by the path, unparses the Root against that text and renders it, then writes the result
 * back only when it differs from what was read. The static invoke builds the action, and Factory
 * exposes it as a one-argument function value, which the doRefactor driver action traverses over
 * every spec.
 */
package silver.compiler.refactor;

import common.NodeFactory;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.PapplySecond;
import silver.core.PendsWith;
import silver.core.Peprintln;
import silver.core.PreadFile;
import silver.core.Ptraverse_;
import silver.core.Pwhen_;
import silver.core.PwriteFile;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.unparse.PunparseFile;

public final class PrefactorSpec {

// Prints the grammar name, then rewrites each transformed non-Markdown file whose unparsed text differs from its contents.
public static NIO invoke(final common.OriginContext originCtx, Object root) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    // applySecond sequences the two IO actions and keeps only the second one's result, so the
    // notice is printed before any file is touched.
    return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Peprintln.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// Builds "\t[" ++ (declaredName ++ "]"), so a declared name of a:b prints a tab followed by [a:b].
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\t["), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return (((common.DecoratedNode)Util.demand(root)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec));
}
}), new common.StringCatter("]")}, null);
}
})}, null);
}
}));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// traverse_ applies the lambda below to every pair in transformedFiles within the IO applicative
// and discards the per-file results.
return Util.uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new NodeFactory<NIO>() {
  public final NIO invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
    // when_ runs the file action only when the condition is true, and otherwise yields an IO that
    // does nothing.
    return (NIO)Util.uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// endsWith takes the suffix first: for a path Main.sv the negated result is true and the file is
// processed, while for README.md it is false and the pair is skipped.
return !PendsWith.invoke(originCtx, new common.StringCatter(".md"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Util.uncheckedCast(((Afst)Util.demandIndex(children, 0)).getAnno_silver_core_fst());
}
}));
}
}), new common.Thunk(new common.Thunk.Evaluable<NIO>() {
      public final NIO eval() {
// Plain concatenation with no separator inserted, so grammarSource g/ with path A.sv gives g/A.sv;
// the same thunk feeds both the read and the write.
final common.Thunk<common.StringCatter> fullPath = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
      public final common.StringCatter eval() {
return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return (((common.DecoratedNode)Util.demand(root)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Util.uncheckedCast(((Afst)Util.demandIndex(children, 0)).getAnno_silver_core_fst());
}
})}, null);
}
});
// bind runs the read first and passes the file text to the continuation as contentArgs[0], so the
// new text is computed from what was on disk.
return (NIO)new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new PreadFile(false, fullPath), new NodeFactory<NIO>() {
  public final NIO invoke(common.OriginContext originCtx, Object[] contentArgs, Object[] namedNotApplicable) {
    return (NIO)new common.Thunk(new common.Thunk.Evaluable<NIO>() {
      public final NIO eval() {
// unparseFile combines the text read from disk with the transformed Root, and show renders the
// resulting document with 100 as its first argument.
final common.Thunk<common.StringCatter> newText = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
      public final common.StringCatter eval() {
return (common.StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(originCtx, new Object[]{100, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return PunparseFile.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Util.demandIndex(contentArgs, 0);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Util.uncheckedCast(((Asnd)Util.demandIndex(children, 0)).getAnno_silver_core_snd());
}
}));
}
})}, null);
}
});
// only write the file back when its text changed
return (NIO)Util.uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_IO(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// Equality is tested on the toString of both StringCatters, so two texts built from different
// pieces but spelling the same characters count as equal.
return !((common.StringCatter)Util.demandIndex(contentArgs, 0)).toString().equals(((common.StringCatter)newText.eval()).toString());
}
}), new PwriteFile(false, fullPath, newText)));
}
}).eval();
  }

// Type of the read continuation: String -> IO Unit.
public final common.TypeRep getType() {
 return new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}
public final String toString() {
 return "lambda at silver:compiler:refactor:BuildProcess.sv:76:10";
}
}}, null);
}
})));
  }

// Type of the per-pair lambda: Pair String Root -> IO Unit.
public final common.TypeRep getType() {
 return new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Root"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}
public final String toString() {
 return "lambda at silver:compiler:refactor:BuildProcess.sv:72:14";
}
}, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// The pairs come from the transformedFiles attribute of the decorated root and are demanded only
// when traverse_ needs the list.
return (((common.DecoratedNode)Util.demand(root)).synthesized(Init.silver_compiler_refactor_transformedFiles__ON__silver_compiler_driver_util_RootSpec));
}
})));
}
})));
  } catch (Throwable t) {
    // Any Throwable thrown while this call builds the action is wrapped with the function's name
    // for tracing.
    throw new TraceException("Error while evaluating function silver:compiler:refactor:refactorSpec", t);
  }
}


/**
 * Shared function value, passed by the doRefactor driver action to traverse_.
 */
public static final NodeFactory<NIO> factory = new Factory();

public final static class Factory extends NodeFactory<NIO> {
public final NIO invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
  // Passes children[0] unforced as root and forwards originCtx.
  return PrefactorSpec.invoke((common.OriginContext)originCtx, children[0]);
}
public final common.AppTypeRep getType() {
 // Describes the function as Decorated RootSpec -> IO Unit.
 return new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
}
public final String toString() {
 return "silver:compiler:refactor:refactorSpec";
}
}
}
