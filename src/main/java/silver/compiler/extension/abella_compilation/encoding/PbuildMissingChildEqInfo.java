/*
 * Computes a list of child equation entries from two lists. The first is an expected list whose
 * entries pair strings with Abella types and an integer; the second is a defined list of tuples
 * ending in a DefClause. invoke decorates a node holding both children and then pattern-matches
 * the expected list by shape. An empty expected list gives an empty result. A non-empty one gives
 * a value built from the node's locals, which are read through Init indexes as found, here and
 * rest. The nested Factory exposes the same call through a generic children array.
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

import silver.core.Pcons;
import silver.core.Perror;

public final class PbuildMissingChildEqInfo extends FunctionNode {

public static final int i_expected = 0;
public static final int i_defined = 1;
/**
 * The count comes from Init and sizes every local table, so the indexes used for found, here and
 * rest must lie below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingChildEqInfo;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Holds one entry per child, indexed by i_expected and i_defined. No entry array is allocated in
 * this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[PbuildMissingChildEqInfo.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [PbuildMissingChildEqInfo.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int [PbuildMissingChildEqInfo.num_local_attrs];

  private Object child_expected;
public final ConsCell getChild_expected() {
    // The stored child may be a thunk; forcing it once and caching the list means later reads do
    // not re-evaluate it.
    ConsCell result = (ConsCell)common.Util.demand(child_expected);
    child_expected = result;
    return result;
  }

  private Object child_defined;
public final ConsCell getChild_defined() {
    // Uses the same demand-and-cache step as the expected child, so the defined list is computed
    // at most once through this getter.
    ConsCell result = (ConsCell)common.Util.demand(child_defined);
    child_defined = result;
    return result;
  }

  public PbuildMissingChildEqInfo(final Object c_expected, final Object c_defined) {
    
    // Both children are stored exactly as passed, and nothing is forced while the node is being
    // constructed.
    this.child_expected = c_expected;this.child_defined = c_defined;
}

  @Override
  public Object getChild(final int i) {
    switch (i) {
    // Index 0 gives the forced expected list, 1 gives the forced defined list, and any other index
    // gives null.
    case i_expected: return getChild_expected();case i_defined: return getChild_defined();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    // Returns the raw stored values, which are already-forced lists only if the matching getter
    // has run.
    case i_expected: return child_expected;case i_defined: return child_defined;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int stateIndex) {
	return localInheritedAttributes[stateIndex];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
  	  return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
  	  return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:buildMissingChildEqInfo";
  }

  
    public static common.ConsCell invoke(final OriginContext originCtx, final Object c_expected, final Object c_defined) {
      try {
        // Decorating gives the context through which both the children and the locals found, here
        // and rest are read below.
        DecoratedNode context = new PbuildMissingChildEqInfo(c_expected,c_defined).decorate(originCtx);
        return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    // The scrutinee is the expected list taken as-is, without decoration.
    final Thunk<common.ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    return (ConsCell)context.childAsIs(PbuildMissingChildEqInfo.i_expected);
  }
});
return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    final Thunk<common.ConsCell> matchFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    new Thunk(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
    return (ConsCell)common.Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1513:9\n")));
  }
});
    // When found is true, the result is rest alone; otherwise the undecorated here value is consed
    // onto rest, with rest passed lazily. For example, with here h and rest [r1], found false
    // gives [h, r1] and found true gives [r1].
    return ((Boolean)context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1446_2_found__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingChildEqInfo)).booleanValue()
    ? (ConsCell)context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1509_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingChildEqInfo)
    : Pcons.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1484_2_here__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingChildEqInfo)), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1509_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingChildEqInfo));
  }
}).eval();
  }
});

return new PatternLazy<common.ConsCell, common.ConsCell>() {
  @Override
  public final common.ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
    final common.ConsCell scrutinee = scrutineeIter;
    // Only the list's shape is tested. Nil returns the empty list without reading the defined list
    // or any local. Any cons cell, whatever its head, goes to matchFail.
    if (scrutinee.nil())
      return ConsCell.nil;
    else 
      return matchFail.eval();
  }
}.eval(context, (common.ConsCell)matchExpr.eval());
  }
}).eval();
  }
}).eval();
      } catch (final Throwable t) {
        // Any throwable raised while building the node or evaluating the match is wrapped with the
        // function name, so the trace shows where it failed.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:buildMissingChildEqInfo", t);
      }
    }
  

  public static final class Factory extends NodeFactory<common.ConsCell> {
    public Factory() {}

    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes the expected list and children[1] the defined list; annotations are
      // ignored.
      return PbuildMissingChildEqInfo.invoke(originCtx, children[0],children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function. The first argument is a list of Pair(String,
      // Pair(AbellaType, Pair(String, Pair(AbellaType, Integer)))). The second argument and the
      // result are both lists of Pair(String, Pair(String, Pair(AbellaType, Pair(String,
      // Pair(Term, Pair(list of lists of Metaterm, DefClause)))))).
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("Integer"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))))));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:buildMissingChildEqInfo";
    }
  }

  /**
   * A shared instance, so callers can apply the function generically without creating a new
   * Factory.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
}
