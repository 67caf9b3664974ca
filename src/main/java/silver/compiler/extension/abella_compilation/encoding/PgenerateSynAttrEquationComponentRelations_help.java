/*
 * Turns a list into newline-terminated text by recursion. A non-empty list yields the unparse of
 * this call's defn local, then a newline, then the result of invoke called again on the tail with
 * the same component. An empty list yields the empty string. Each call decorates its own node, so
 * defn is read from the context built for that call's list. The steps sit in nested thunks that
 * are forced at once, except the recursive call, which sits in a thunk handed to append.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;

public final class PgenerateSynAttrEquationComponentRelations_help extends FunctionNode {

/**
 * Child positions: attrs is 0 and component is 1, matching childAsIs(0) and childAsIsLazy(1) in
 * invoke.
 */
public static final int i_attrs = 0;
public static final int i_component = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateSynAttrEquationComponentRelations_help;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Arguments are kept unforced; the list is forced only when the pattern match below reads child 0.
 */
public PgenerateSynAttrEquationComponentRelations_help(final Object a_attrs, final Object a_component) {
super();
this.child_attrs = a_attrs;
this.child_component = a_component;
}

private Object child_attrs;
public final ConsCell getChild_attrs() {
  // The forced list replaces the stored value, so later calls skip Util.demand; anything that is
  // not a ConsCell fails the cast.
  final ConsCell tmpChild = (ConsCell) Util.demand(this.child_attrs);
  this.child_attrs = tmpChild;
  return tmpChild;
}

private Object child_component;
public final StringCatter getChild_component() {
  final StringCatter tmpChild = (StringCatter) Util.demand(this.child_component);
  this.child_component = tmpChild;
  return tmpChild;
}

public Object getChild(final int i) {
  switch(i) {
  case 0: return getChild_attrs();
  case 1: return getChild_component();
  default: return null;
  }
}

public Object getChildLazy(final int i) {
  switch(i) {
  case 0: return this.child_attrs;
  case 1: return this.child_component;
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
}

public Lazy[] getLocalInheritedAttributes(final int i) {
  return this.localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
  return this.childInheritedAttributes[i];
}

public Lazy getLocal(final int i) {
  return this.localAttributes[i];
}

public final int getNumberOfLocalAttrs() {
  return this.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return this.occurs_local[i];
}

@Override
public String getName() {
  return "silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations_help";
}


public static StringCatter invoke(final OriginContext originCtx, final Object a_attrs, final Object a_component) {
try {
  final DecoratedNode context = new PgenerateSynAttrEquationComponentRelations_help(a_attrs, a_component).decorate(originCtx);
// The outer thunk is evaluated immediately with eval(), so invoke returns a computed StringCatter
// and not a deferred one.
return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    // matchExpr is forced once, where its value is passed as the scrutinee to the pattern
    // evaluator.
    final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>(){
  public final ConsCell eval() {
    return (ConsCell) context.childAsIs(0);
  }
});
  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    // Held in a thunk, so Perror runs only if some branch evaluates matchFail; the message gives
    // the source position of the match.
    final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>(){
  public final StringCatter eval() {
    return (StringCatter)Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1223:5\n")));
  }
});
  return new PatternLazy<ConsCell, StringCatter>() {
  public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
    final ConsCell scrutinee = scrutineeIter;
    // Non-empty case: head and tail are thunks over the cons cell, so neither is read until
    // something uses it.
    if (!scrutineeIter.nil()) {
      final Thunk<NPair> head = new Thunk(new Thunk.Evaluable<NPair>(){
  public final NPair eval() {
    return (NPair)scrutinee.head();
  }
});
      final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>(){
  public final ConsCell eval() {
    return (ConsCell)scrutinee.tail();
  }
});
      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    final Thunk<StringCatter> nestedMatchFail = new Thunk(new Thunk.Evaluable<StringCatter>(){
  public final StringCatter eval() {
    return (StringCatter)matchFail.eval();
  }
});
  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    new Thunk(new Thunk.Evaluable<StringCatter>(){
  public final StringCatter eval() {
    return (StringCatter)nestedMatchFail.eval();
  }
});
  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    // rest is the list tail and is passed unforced into the recursive call.
    final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>(){
  public final ConsCell eval() {
    return (ConsCell)tail.eval();
  }
});
  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    new Thunk(new Thunk.Evaluable<NPair>(){
  public final NPair eval() {
    return (NPair)head.eval();
  }
});
  // Appends defn's unparse to a newline followed by the recursive result. For a two-element list
  // whose two calls' defn locals unparse to P and Q, this gives P + "\n" + (Q + "\n" + ""), so
  // every element, the last included, ends with a newline.
  return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {
    new Thunk(new Thunk.Evaluable<Object>(){
  public final Object eval() {
    // defn is fetched as a decorated local of this call's context, and its unparse synthesized
    // attribute supplies the text.
    return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1220_2_defn__ON__silver_compiler_extension_abella_compilation_encoding_generateSynAttrEquationComponentRelations_help).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
  }
}),
    new Thunk(new Thunk.Evaluable<Object>(){
  public final Object eval() {
    return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {
      new StringCatter("\n"),
      new Thunk(new Thunk.Evaluable<Object>(){
  public final Object eval() {
    // The component child is passed on lazily and unchanged; each level shortens the list by one,
    // so the recursion ends when it reaches nil.
    return PgenerateSynAttrEquationComponentRelations_help.invoke(originCtx, rest, context.childAsIsLazy(1));
  }
})
    }, null);
  }
})
  }, null);
  }
}).eval();
  }
}).eval();
  }
}).eval();
  }
}).eval();
    }
    // Base case: an empty list adds nothing, so an empty input gives "" and a non-empty one ends
    // with the last element's newline.
    if (scrutinee.nil()) {
      return (StringCatter)new StringCatter("");
    }
    return (StringCatter) matchFail.eval();
  }
}.eval(context, (ConsCell) matchExpr.eval());
  }
}).eval();
  }
}).eval();
} catch (final Throwable t) {
  // Wraps any failure in a TraceException naming this helper, with the original as its cause.
  throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations_help", t);
}
}


public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are passed by position, attrs then component, and annotations are ignored.
		return PgenerateSynAttrEquationComponentRelations_help.invoke(originCtx, children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// Same signature shape as the wrapping function: a list of pairs of String with an
		// AbellaType and DefClause list pair, then a String, returning a String.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:encoding:generateSynAttrEquationComponentRelations_help";
	}
}
}
