/*
 * Tries to load a grammar from a previously written binary interface file instead of parsing its
 * source. The result is a MaybeT over IO: it yields a root spec on success, or the MaybeT empty
 * value so the caller can fall back to parsing. invoke decorates a node holding the grammar name
 * and the list of search locations, then chains steps through MaybeT bind: find the location with
 * findInterfaceLocation, build the file path, print a "Found" line, read the bytes, deserialize
 * them as InterfaceItems and check their interfaceErrors. A failed deserialization or a non-empty
 * error list prints a reason and ends in empty. Only an error-free interface produces pure of an
 * interface root spec.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NInterfaceItems;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Plus_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.NMaybeT;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pleft;
import silver.core.Pnull;
import silver.core.PreadBinaryFile;
import silver.core.Pright;
import silver.reflect.nativeserialize.PnativeDeserialize;

public final class PcompileInterface extends FunctionNode {
  /**
   * Child index of the grammar name, read in invoke through childAsIsLazy(0) for the "Found"
   * message.
   */
  public static final int i_grammarName = 0;
/**
 * Child index of the location list, which invoke passes as childAsIsLazy(1) to
 * findInterfaceLocation.
 */
public static final int i_silverHostGen = 1;

/**
 * Every per-local array below is sized by this count, so getLocal and the other local lookups
 * accept indexes from 0 to this count minus 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileInterface;

public static final String[] occurs_local = new String[num_local_attrs];


public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];


public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  
/**
 * Holds an unevaluated value until getChild_grammarName first runs, then the demanded
 * StringCatter.
 */
private Object grammarName;
private Object silverHostGen;

public PcompileInterface(final Object c_grammarName, final Object c_silverHostGen) {
    super();
    this.grammarName = c_grammarName;
    this.silverHostGen = c_silverHostGen;
}

/**
 * Demands the child once and overwrites the field with the result, so later calls skip evaluation
 * and return the same object.
 */
public final StringCatter getChild_grammarName() {
    final StringCatter tmpGrammarName = (StringCatter)Util.demand(this.grammarName);
    this.grammarName = tmpGrammarName;
    return tmpGrammarName;
}

/**
 * Same caching as getChild_grammarName, applied to the list of locations searched for the
 * interface file.
 */
public final ConsCell getChild_silverHostGen() {
    final ConsCell tmpSilverHostGen = (ConsCell)Util.demand(this.silverHostGen);
    this.silverHostGen = tmpSilverHostGen;
    return tmpSilverHostGen;
}

/**
 * Both children are plain values rather than decorable trees, so every index, including
 * out-of-range ones, answers false.
 */
public boolean isChildDecorable(final int i) {
switch(i)
{case 0:
return false;case 1:
return false;default: return false;
}
}

/**
 * Forces the child through its caching getter; an index outside 0 to 1 gives null rather than
 * throwing.
 */
public Object getChild(int index) {
switch(index)
{case 0:
return this.getChild_grammarName();case 1:
return this.getChild_silverHostGen();default: return null;
}
}

/**
 * Returns the stored field without forcing it, so the caller may receive either the unevaluated
 * value or the cached one.
 */
public Object getChildLazy(int index) {
switch(index)
{case 0:
return this.grammarName;case 1:
return this.silverHostGen;default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
switch(index)
{default: return null;
}
}

public final int getNumberOfChildren() {
return 2;
}

  public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
  public boolean isLocalDecorable(int index) { return localDecorable[index]; }
  public Lazy getLocal(int index) { return localAttributes[index]; }
  public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * Indexes occurs_local directly, so i must lie between 0 and num_local_attrs minus 1.
   */
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:driver:compileInterface";
  }

/**
 * Shared instance that lets generic callers run this function through NodeFactory with an argument
 * array.
 */
public static final NodeFactory<NMaybeT> factory = new Factory();

/**
 * The returned MaybeT is built from thunks, and the IO steps inside it run only when the caller
 * runs the resulting action.
 */
public static NMaybeT invoke(final OriginContext originCtx, final Object c_grammarName, final Object c_silverHostGen) {
    try {
        // Decorating first gives access to the local gramPath attribute, which both the location
        // search and the file path read.
        final DecoratedNode context = new PcompileInterface(c_grammarName, c_silverHostGen).decorate(originCtx);
        // Bind feeds the location found by findInterfaceLocation into the lambda below; if that
        // step yields empty, the lambda is never applied.
        return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{
        new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfindInterfaceLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface), context.childAsIsLazy(1)); }}),
        new NodeFactory<NMaybeT>() {
    // lambdaArgs[0] is the location string found by the first step.
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
        return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
            // interface file path: <location>src/<grammar path>Silver.svi
            final Thunk<StringCatter> file = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(lambdaArgs, 0); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("src/"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface), new StringCatter("Silver.svi")}, null); }})}, null); }})}, null); }});
            // With a location of "/work/" and a gramPath of "a/b/", file is
            // "/work/src/a/b/Silver.svi". applySecond runs the lifted eprintln first and keeps
            // only the result of the read-and-deserialize chain. The printed text is "Found ", the
            // grammar name, a newline, a tab and the file in brackets. The file thunk is shared,
            // so the path is built once and used for both printing and reading.
            return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()),
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Found "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\t["), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{file, new StringCatter("]")}, null); }})}, null); }})}, null); }})}, null); }})); }})}, null); }}),
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new PreadBinaryFile(false, file)}, null); }}),
            new NodeFactory<NMaybeT>() {
        // bytesArgs[0] holds the file's contents as a ByteArray, produced by readBinaryFile lifted
        // into MaybeT.
        public final NMaybeT invoke(final OriginContext originCtx, final Object[] bytesArgs, final Object[] namedNotApplicable) {
            return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
                // The type rep tells nativeDeserialize which nonterminal to rebuild; the result is
                // an Either holding an error string on the left or the items on the right.
                final Thunk<NEither> ir = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() { return PnativeDeserialize.invoke(originCtx, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(bytesArgs, 0); }})); }});
                return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
                    final Thunk<NEither> matchExpr = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() { return (NEither)ir.eval(); }});
                    return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
                        // Fallback for a scrutinee that is neither left nor right; it raises an
                        // error naming the source position instead of returning a value.
                        final Thunk<NMaybeT> matchFail = new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() { return (NMaybeT)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileInterface.sv:28:4\n"))); }});
                        return new PatternLazy<NEither, NMaybeT>() {
    // Tests the constructor with instanceof and binds the constructor's child lazily before
    // building that branch's result.
    public final NMaybeT eval(final DecoratedNode context, final NEither scrutineeIter) {
        NEither scrutineeNode = scrutineeIter;
        // Deserialization failed: print the message with a notice that the grammar will be parsed
        // instead, then end in the MaybeT empty value so the caller falls back.
        if (scrutineeNode instanceof Pleft) {
          final Thunk<StringCatter> errorMsg = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value()); }});
          return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
          new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() { return (NMaybeT)matchFail.eval(); }});
          return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
            final Thunk<StringCatter> msg = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)errorMsg.eval(); }});
            // The second argument of applySecond is the Plus empty for MaybeT, so after printing,
            // this branch's whole result is empty.
            return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tFailed to deserialize interface file!\n"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{msg, new StringCatter("\n\tRecovering by parsing grammar....")}, null); }})}, null); }})); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty()); }})));
          }}).eval();
          }}).eval();
        }
        // Deserialization succeeded, but the items are still checked for unpacking errors before
        // they are used.
        if (scrutineeNode instanceof Pright) {
          final Thunk<NInterfaceItems> interfaceItems = new Thunk(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() { return (NInterfaceItems)Util.uncheckedCast(((Pright)scrutineeNode).getChild_value()); }});
          return (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
            new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() { return (NMaybeT)matchFail.eval(); }});
            // the deserialized interface is only used if unpacking it reported no errors
            return ((Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              final Thunk<NInterfaceItems> items = new Thunk(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() { return (NInterfaceItems)interfaceItems.eval(); }});
              // Decorates the items with this node as parent and no inherited attributes to read
              // the synthesized interfaceErrors list; a non-empty list selects the error branch of
              // the conditional.
              return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)items.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems); }})); }}).eval()).booleanValue() ? (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
            final Thunk<NInterfaceItems> items = new Thunk(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() { return (NInterfaceItems)interfaceItems.eval(); }});
            // Errors are joined by a newline and two spaces, so errors "e1" and "e2" print as
            // "e1", a newline, two spaces and "e2" after the header, followed by the recovery
            // notice. The result is again empty, so a grammar with interface errors is reparsed.
            return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Peprintln.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\tErrors unpacking interface file:\n  "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pimplode.invoke(originCtx, new StringCatter("\n  "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)items.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems); }})); }}), new StringCatter("\n\tRecovering by parsing grammar....")}, null); }})}, null); }})); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty()); }})));
          }}).eval() : (NMaybeT)new Thunk(new Thunk.Evaluable<NMaybeT>() { public final NMaybeT eval() {
            // The items get a fresh thunk here, separate from the one used in the error check, so
            // they are decorated anew when the root spec reads them.
            final Thunk<NInterfaceItems> items = new Thunk(new Thunk.Evaluable<NInterfaceItems>() { public final NInterfaceItems eval() { return (NInterfaceItems)interfaceItems.eval(); }});
            // Only reached when interfaceErrors is empty. The root spec wraps the items lazily
            // together with the location found by findInterfaceLocation, which is lambdaArgs[0],
            // as where it generates to; it was not read from a jar.
            return (NMaybeT)((NodeFactory)Util.uncheckedCast(new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[]{new PinterfaceRootSpec(false, items, new silver.core.Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(lambdaArgs, 0); }})), new silver.core.Pnothing(false))}, null);
          }}).eval();
          }}).eval();
        }
        // Reached only when the Either is neither a Pleft nor a Pright.
        return (NMaybeT)matchFail.eval();
    }
}.eval(context, (NEither)matchExpr.eval());
                    }}).eval();
                }}).eval();
            }}).eval();
        }
        // Runtime type of the inner lambda: one ByteArray argument to MaybeT IO RootSpec.
        public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
        public final String toString() { return "lambda at silver:compiler:driver:CompileInterface.sv:24:4"; }
    }}, null); }})));
        }}).eval();
    }
    // Runtime type of the outer lambda: the location String to MaybeT IO RootSpec.
    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))); }
    public final String toString() { return "lambda at silver:compiler:driver:CompileInterface.sv:19:4"; }
    }}, null);
    } catch (final Throwable t) {
      // Any throwable raised while building the result is wrapped with the function's name so
      // traces show where it happened. Work deferred to thunks that run after invoke returns is
      // not covered by this catch.
      throw new TraceException("Error while evaluating function silver:compiler:driver:compileInterface", t);
    }
  }

  /**
   * Generic entry point: children[0] is the grammar name and children[1] the location list, in the
   * order of the function type given by getType.
   */
  public static final class Factory extends NodeFactory<NMaybeT> {
    public Factory() { super(); }
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PcompileInterface.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // The function takes a String and a list of String and returns MaybeT IO RootSpec.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
    }
    public final String toString() { return "silver:compiler:driver:compileInterface"; }
  }

}
