/*
 * Builds the description of one grammar as a MaybeT IO computation, choosing between the saved
 * interface and a fresh compile of the grammar's files. First it looks up the grammar's directory
 * and files and pairs them with a file time. That result is run and kept as a plain Maybe, so a
 * missing grammar does not abort the chain. Next it loads the saved interface unless a clean build
 * was requested. A clean interface is returned as is. Otherwise the files are parsed, and either a
 * grammar root or an error root is built. The whole chain fails only when neither source can be
 * used.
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
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.AgrammarPath;
import silver.compiler.driver.util.AsilverGen;
import silver.compiler.driver.util.AsilverHostGen;
import silver.compiler.driver.util.NBuildEnv;
import silver.compiler.driver.util.NRootSpec;
import silver.compiler.driver.util.PerrorRootSpec;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.compiler.driver.util.PinterfaceRootSpec;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Alternative_silver_core_Maybe;
import silver.core.Isilver_core_Alternative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Applicative_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Apply_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_MaybeT_a0;
import silver.core.Isilver_core_MonadTrans_silver_core_MaybeT;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.Isilver_core_Plus_silver_core_MaybeT_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.NMaybeT;
import silver.core.NPair;
import silver.core.NParseResult;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.Pguard;
import silver.core.Pjust;
import silver.core.PmaybeT;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;

/**
 * Function node for compileGrammar with four children: the parser, the build environment, the
 * grammar name and the clean flag. Callers normally go through the static invoke or the factory
 * rather than building instances. invoke decorates a fresh instance only so that its lambdas can
 * read children and locals through the decorated context.
 */
public final class PcompileGrammar extends FunctionNode {
	/**
	 * Child indices 0 to 3 name the parser, build environment, grammar name and clean flag. They
	 * must stay in step with the switch statements, with getNumberOfChildren and with the order in
	 * which Factory passes its array.
	 */
	public static final int i_svParser = 0;
	public static final int i_benv = 1;
	public static final int i_grammarName = 2;
	public static final int i_clean = 3;
	/**
	 * The local attribute count comes from the shared Init class and sizes every per-local table
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_compileGrammar;
	/**
	 * Names of the locals, indexed by local key and returned by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row per child, so the length 4 must match getNumberOfChildren. The rows are static and
	 * shared by every instance of this node.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * These per-local tables are static, so all instances share them. They are indexed by the same
	 * local key that the accessor overrides receive.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * The four entries are all -1, one for each child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_svParser;
	private Object child_benv;
	private Object child_grammarName;
	private Object child_clean;
	/**
	 * Stores each child exactly as given, which may be an unevaluated thunk. Nothing is forced
	 * until a getter or the decorated context asks for it.
	 */
	public PcompileGrammar(final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_clean) {
		super();
		this.child_svParser = c_svParser;
		this.child_benv = c_benv;
		this.child_grammarName = c_grammarName;
		this.child_clean = c_clean;
	}

	@SuppressWarnings("unchecked")	
	public final NodeFactory<NParseResult> getChild_svParser() {
		// Util.demand forces the stored value if it is still a thunk. Writing the result back to
		// the field means later calls reuse the value instead of evaluating again.
		NodeFactory<NParseResult> result = (NodeFactory<NParseResult>)Util.demand(child_svParser);
		child_svParser = result;
		return result;
	}

	public final NBuildEnv getChild_benv() {
		// Same force-and-cache pattern as the parser getter. Here the value must be an NBuildEnv,
		// or the cast fails.
		NBuildEnv result = (NBuildEnv)Util.demand(child_benv);
		child_benv = result;
		return result;
	}

	public final StringCatter getChild_grammarName() {
		// Forces and caches the grammar name as a StringCatter, the form that the message and
		// root-spec code later read.
		StringCatter result = (StringCatter)Util.demand(child_grammarName);
		child_grammarName = result;
		return result;
	}

	public final Boolean getChild_clean() {
		// Forces and caches the clean flag. The invoke body reads the flag again through
		// context.childAsIs rather than through this getter.
		Boolean result = (Boolean)Util.demand(child_clean);
		child_clean = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, including unknown ones, answers false, so no child of this node is ever
		// decorated by it.
		switch (index) {
			case i_svParser: return false;
			case i_benv: return false;
			case i_grammarName: return false;
			case i_clean: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through the caching getters, so asking for a child forces it. Any index outside
			// 0 to 3 yields null.
			case i_svParser: return this.getChild_svParser();
			case i_benv: return this.getChild_benv();
			case i_grammarName: return this.getChild_grammarName();
			case i_clean: return this.getChild_clean();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the raw field without forcing. The value is a thunk until a getter has
			// cached the evaluated result in its place.
			case i_svParser: return this.child_svParser;
			case i_benv: return this.child_benv;
			case i_grammarName: return this.child_grammarName;
			case i_clean: return this.child_clean;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must equal the number of i_ indices. Callers iterate children from 0 up to this value.
		return 4;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Looks the key up in the shared static table. A key at or above num_local_attrs throws an
		// index error.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		// Same static lookup by local key, answering whether that local is decorable.
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		// Returns the shared Lazy for the local. The gramPath local used in invoke is read through
		// the decorated context, not through this method directly.
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Indexes occurs_local by local key, with the same range rule as the other local tables.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Fully qualified function name. The same string appears in the TraceException message and
		// in Factory.toString.
		return "silver:compiler:driver:compileGrammar";
	}

	@SuppressWarnings("unchecked")
	public static NMaybeT invoke(final OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_grammarName, final Object c_clean) {
		try {
		// Decorating a fresh node makes the children and locals reachable as context. Every lambda
		// below reads them through context.childAsIs or childAsIsLazy, so the decoration must
		// happen before the chain is built.
		final DecoratedNode context = new PcompileGrammar(c_svParser, c_benv, c_grammarName, c_clean).decorate(originCtx);
		// Find the grammar and its files first, then reuse the saved interface or recompile
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// The grammar-lookup chain is run inside this lift. The outer chain therefore always
		// continues, and grammarEntryMaybe receives just(pair(time, pair(location, files))) or
		// nothing.
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Searches for the grammar using the gramPath local and the build environment's
		// grammarPath annotation. When no location matches, this bind yields nothing and the
		// lookup ends there.
		return PfindGrammarLocation.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((AgrammarPath)context.childAsIs(PcompileGrammar.i_benv)).getAnno_silver_compiler_driver_util_grammarPath();
	}
}));
	}
}), new NodeFactory<NMaybeT>(){
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] locationArgs, final Object[] namedArgs) {
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// listSilverFiles is lifted, so listing never fails by itself. An empty list is rejected
		// only by the guard further on.
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return PlistSilverFiles.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(locationArgs, 0);
	}
}));
	}
})}, null);
	}
}), new NodeFactory<NMaybeT>(){
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] filesArgs, final Object[] namedArgs) {
		// Pair up the newest file time with the location and files, failing if there are no files
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_ap())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// The curried lambda takes the guard's unit, then the time. ap then applies it to the
		// fileTimes result, giving pair(time, pair(location, files)). For time 120 at location L
		// with files [A, B], the result is pair(120, pair(L, [A, B])).
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Functor_silver_core_MaybeT_a0(new Isilver_core_Functor_silver_core_IO()).getMember_map())).invoke(originCtx, new Object[]{new NodeFactory<NodeFactory<NPair>>(){
	public final NodeFactory<NPair> invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
		return new NodeFactory<NPair>(){
	public final NPair invoke(final OriginContext originCtx, final Object[] timeArgs, final Object[] namedArgs) {
		// Nests the pairs so that fst is the time, snd.fst is the location and snd.snd is the file
		// list. The code at 437 to 451 takes the entry apart in exactly this shape.
		return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(timeArgs, 0);
	}
}), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(locationArgs, 0);
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(filesArgs, 0);
	}
})));
	}

	@Override
	public TypeRep getType() {
		// Describes the inner lambda as Integer to Pair Integer (Pair String [String]).
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))));
	}

	@Override
	public String toString() {
		// Each lambda's toString names its place in the Silver source, which helps identify it in
		// traces.
		return "lambda at silver:compiler:driver:CompileGrammar.sv:24:8";
	}
};
	}

	@Override
	public TypeRep getType() {
		// Describes the outer curried lambda as Unit to Integer to the nested pair.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:24:8";
	}
}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Uses the MaybeT Alternative, so an empty file list turns the whole ap into nothing. In
		// that case the entry becomes nothing once the chain is run.
		return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(filesArgs, 0);
	}
}));
	}
})));
	}
})}, null);
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// fileTimes receives both the location and the file list. It is lifted into MaybeT, so its
		// Integer is always present when the guard passed.
		return PfileTimes.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(locationArgs, 0);
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(filesArgs, 0);
	}
}));
	}
})}, null);
	}
})}, null);
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives the file list and returns MaybeT IO of the nested
		// pair.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:23:8";
	}
}}, null);
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives the location as String and returns the same MaybeT IO
		// pair.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))));
	}

	@Override
	public String toString() {
		// The lambda that receives the location, whose toString is shown here, starts the chain
		// after findGrammarLocation. The lambdas for the files and the time sit inside it.
		return "lambda at silver:compiler:driver:CompileGrammar.sv:20:8";
	}
}}, null)).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
	}
})}, null);
	}
}), new NodeFactory<NMaybeT>(){
	// grammarEntryMaybe is a plain Maybe, already run, so code below can check it without failing
	// the outer chain.
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] grammarEntryMaybeArgs, final Object[] namedArgs) {
		// Load the saved interface unless a clean build was requested
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// applySecond puts the clean guard before compileInterface and keeps only
		// compileInterface's value. run and lift then turn any failure into a nothing for
		// oldInterfaceMaybe rather than a failure of the whole chain.
		return ((NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// With clean set to true the guard fails and oldInterfaceMaybe becomes nothing. The alt at
		// 411 then can only take the compile path.
		return !(Boolean)context.childAsIs(PcompileGrammar.i_clean);
	}
})));
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Takes the grammar name and the build environment's silverHostGen annotation.
		return PcompileInterface.invoke(originCtx, context.childAsIsLazy(PcompileGrammar.i_grammarName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((AsilverHostGen)context.childAsIs(PcompileGrammar.i_benv)).getAnno_silver_compiler_driver_util_silverHostGen();
	}
}));
	}
})))).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT);
	}
})}, null);
	}
}), new NodeFactory<NMaybeT>(){
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] oldInterfaceMaybeArgs, final Object[] namedArgs) {
		// The Thunk wraps the interfaceDirty binding so that it is shared by the alt below. It is
		// evaluated at most once, and only when the first alternative is tried.
		return new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
			public final NMaybeT eval() {
		// Dirty when the grammar's files are newer than the saved interface
		final Thunk<Boolean> interfaceDirty = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
		// Binds through both Maybes and guards on the time, then isJust turns Maybe Unit into a
		// Boolean. If either the entry or the old interface is nothing, the result is false,
		// meaning not dirty.
		return (Boolean)((NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(grammarEntryMaybeArgs, 0);
	}
}), new NodeFactory<NMaybe>(){
	public final NMaybe invoke(final OriginContext originCtx, final Object[] entryArgs, final Object[] namedArgs) {
		return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(oldInterfaceMaybeArgs, 0);
	}
}), new NodeFactory<NMaybe>(){
	public final NMaybe invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
		return (NMaybe)Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_silver_core_Maybe(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// The saved RootSpec is decorated with this context so that its grammarTime attribute can
		// be read. The comparison is strict. With a file time of 120 and an interface time of 100
		// the interface is dirty. With 100 and 100 it is not, so equal times reuse the interface.
		return ((Integer)Util.uncheckedCast(((Afst)Util.demandIndex(entryArgs, 0)).getAnno_silver_core_fst())).intValue() > ((Integer)((Decorable)Util.demandIndex(rootSpecArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec)).intValue();
	}
})));
	}

	@Override
	public TypeRep getType() {
		// Describes the innermost lambda as RootSpec to Maybe Unit.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:RootSpec")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Unit")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:38:6";
	}
}}, null);
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that takes the grammar entry and returns Maybe Unit.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Unit")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:37:6";
	}
}}, null)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
	}
});
		// Use the saved interface if it is clean, otherwise fall back to compiling the grammar
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Alt_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_alt())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// When dirty, empty forces alt onto the recompile branch. When clean, oldInterfaceMaybe is
		// wrapped as is, so a missing interface is still nothing and alt falls through as well.
		// This is how a found interface with no grammar directory is reused.
		return ((Boolean)interfaceDirty.eval()).booleanValue() ? Util.uncheckedCast(new Isilver_core_Plus_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_empty()) : new PmaybeT(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(oldInterfaceMaybeArgs, 0);
	}
})}, null);
	}
}));
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Wrapping grammarEntryMaybe in MaybeT makes a missing grammar end the fallback branch
		// with nothing. If the interface was also unusable, the whole result is nothing.
		return ((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new PmaybeT(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.demandIndex(grammarEntryMaybeArgs, 0);
	}
})}, null);
	}
})), new NodeFactory<NMaybeT>(){
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] grammarEntryArgs, final Object[] namedArgs) {
		return new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
			public final NMaybeT eval() {
		// These three thunks take the nested pair apart: fst is the time, snd.fst the directory,
		// snd.snd the files. For pair(120, pair(L, [A, B])) they give 120, L and [A, B]. They are
		// shared by the message, by compileFiles and by both root-spec constructors.
		final Thunk<Integer> grammarTime = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
			public final Integer eval() {
		return (Integer)Util.uncheckedCast(((Afst)Util.demandIndex(grammarEntryArgs, 0)).getAnno_silver_core_fst());
	}
});
		return new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
			public final NMaybeT eval() {
		final Thunk<StringCatter> grammarLocation = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
		return (StringCatter)Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(grammarEntryArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst());
	}
});
		return new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
			public final NMaybeT eval() {
		final Thunk<ConsCell> files = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
		return (ConsCell)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(grammarEntryArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
	}
});
		// applySecond prints the message first and then yields only the compile result. Printing
		// is lifted, so it cannot make the branch fail.
		return (NMaybeT)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Builds a message like "Compiling name", then the location and the rendered file names
		// each on its own tab-indented line in brackets. The appends nest to the right, one pair
		// per step.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Compiling "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(PcompileGrammar.i_grammarName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\t["), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{grammarLocation, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("]\n\t["), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// renderFileNames receives the shared files thunk and the literal 0.
		return PrenderFileNames.invoke(originCtx, files, 0);
	}
}), new StringCatter("]")}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
	}
}));
	}
})}, null);
	}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Bind_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return new Isilver_core_MonadTrans_silver_core_MaybeT().getMember_lift(new Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// Parsing receives the svParser child, the location and the files. Per the type at 647,
		// its result is a pair of the parsed Root list and the ParseError list.
		return PcompileFiles.invoke(originCtx, context.childAsIsLazy(PcompileGrammar.i_svParser), grammarLocation, files);
	}
})}, null);
	}
}), new NodeFactory<NMaybeT>(){
	public final NMaybeT invoke(final OriginContext originCtx, final Object[] parsedArgs, final Object[] namedArgs) {
		return new Thunk<NMaybeT>(new Thunk.Evaluable<NMaybeT>() {
			public final NMaybeT eval() {
		// The decorated interface out of a just(interfaceRootSpec(i, _)), if any
		final Thunk<NMaybe> oldInterface = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		final Thunk<NMaybe> oldInterfaceMaybeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return (NMaybe)Util.demandIndex(oldInterfaceMaybeArgs, 0);
	}
});
		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:driver:CompileGrammar.sv:56:10\n")));
	}
});
		// Reaching this fallback gives nothing, so a missing or non-interface old root leaves
		// oldInterface as nothing rather than failing.
		return new Pnothing(false);
	}
}).eval();
	}
});
		// Outer match on the Maybe: only a Pjust goes on to inspect the RootSpec inside it. A
		// nothing goes straight to matchFail.
		return new PatternLazy<NMaybe, NMaybe>(){
			@Override
			public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
				NMaybe scrutineeNode = scrutineeIter;
				if (scrutineeNode instanceof Pjust) {
					final Thunk<NRootSpec> justChild = new Thunk<NRootSpec>(new Thunk.Evaluable<NRootSpec>() {
						public final NRootSpec eval() {
		return (NRootSpec)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
	}
});
					return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
		final Thunk<NMaybe> justMatchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return matchFail.eval();
	}
});
		// The RootSpec is decorated with this context before matching, because PinterfaceRootSpec
		// is recognised on the decorated node and its child is taken decorated.
		return new PatternLazy<DecoratedNode, NMaybe>(){
			@Override
			public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				// Each pass tests the current node for PinterfaceRootSpec. If it is not one, the
				// loop follows the node's forward and tries again.
				while (true) {
				final DecoratedNode scrutinee = scrutineeIter;
				Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PinterfaceRootSpec) {
					final Thunk<DecoratedNode> iDecorated = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
		// Child 0 is the interface, taken already decorated. That is the value bound to i in the
		// pattern.
		return scrutinee.childDecorated(0);
	}
});
					new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
		return (StringCatter)scrutinee.childAsIs(1);
	}
});
					return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
		final Thunk<NMaybe> pinterfaceMatchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return justMatchFail.eval();
	}
});
		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		return pinterfaceMatchFail.eval();
	}
});
		return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			public final NMaybe eval() {
		final Thunk<DecoratedNode> i = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
			public final DecoratedNode eval() {
		return (DecoratedNode)iDecorated.eval();
	}
});
		// The just holds i passed through Thunk.transformUndecorate, built lazily from the
		// decorated child.
		return new Pjust(false, Thunk.transformUndecorate(i));
	}
}).eval();
	}
}).eval();
	}
}).eval();
				}
				// A node that neither matches nor forwards ends the search through justMatchFail,
				// which leads to matchFail and so to nothing.
				if (!scrutineeIter.getNode().hasForward()) return justMatchFail.eval();
				scrutineeIter = scrutineeIter.forward();
			}
			}}.eval(context, ((Decorable)justChild.eval()).decorate(context, (Lazy[])null, (Lazy)null));
	}
}).eval();
				}
				// The scrutinee was not a Pjust, so the fallback gives nothing.
				return matchFail.eval();
			}
		}.eval(context, (NMaybe)oldInterfaceMaybeScrutinee.eval());
	}
}).eval();
	}
}).eval();
	}
});
		// A grammar root when parsing had no errors, an error root otherwise
		return (NMaybeT)((NodeFactory<NMaybeT>)Util.uncheckedCast(new Isilver_core_Applicative_silver_core_MaybeT_a0(new Isilver_core_Monad_silver_core_IO()).getMember_pure())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// An empty error list selects the grammar root, and any error selects the error root. Both
		// roots get the same name, location, time and silverGen annotation, so either way the
		// branch succeeds through pure.
		return Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.uncheckedCast(((Asnd)Util.demandIndex(parsedArgs, 0)).getAnno_silver_core_snd());
	}
})).booleanValue() ? new PgrammarRootSpec(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		// foldRoot combines the list of parsed Roots into one value for the grammar root. The
		// oldInterface found above is passed along beside it.
		return PfoldRoot.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.uncheckedCast(((Afst)Util.demandIndex(parsedArgs, 0)).getAnno_silver_core_fst());
	}
}));
	}
}), oldInterface, context.childAsIsLazy(PcompileGrammar.i_grammarName), grammarLocation, grammarTime, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((AsilverGen)context.childAsIs(PcompileGrammar.i_benv)).getAnno_silver_compiler_driver_util_silverGen();
	}
})) : new PerrorRootSpec(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return Util.uncheckedCast(((Asnd)Util.demandIndex(parsedArgs, 0)).getAnno_silver_core_snd());
	}
}), context.childAsIsLazy(PcompileGrammar.i_grammarName), grammarLocation, grammarTime, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
		return ((AsilverGen)context.childAsIs(PcompileGrammar.i_benv)).getAnno_silver_compiler_driver_util_silverGen();
	}
}));
	}
})}, null);
	}
}).eval();
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives the parse result pair and returns MaybeT IO RootSpec.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Root"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:ParseError")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:52:8";
	}
}}, null);
	}
})));
	}
}).eval();
	}
}).eval();
	}
}).eval();
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives the grammar entry and returns MaybeT IO RootSpec.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:45:8";
	}
}}, null);
	}
})}, null);
	}
}).eval();
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives oldInterfaceMaybe and returns MaybeT IO RootSpec.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:29:4";
	}
}}, null);
	}

	@Override
	public TypeRep getType() {
		// Describes the lambda that receives grammarEntryMaybe and returns MaybeT IO RootSpec.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
	}

	@Override
	public String toString() {
		return "lambda at silver:compiler:driver:CompileGrammar.sv:18:4";
	}
}}, null);
		} catch (Throwable t) {
			// Any failure while building the chain is wrapped with the function's name. Errors
			// raised later, when the IO actually runs, are outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:driver:compileGrammar", t);
		}
	}

	/**
	 * Shared factory instance that lets other code call compileGrammar as a first-class function
	 * value.
	 */
	public static final NodeFactory<NMaybeT> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybeT> {
		@Override
		public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the children array in positional order: parser, build environment, grammar
			// name, clean flag. The array must have at least four entries.
			return PcompileGrammar.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Full signature: a two-String-to-ParseResult Root parser, a BuildEnv, a String name
			// and a Boolean clean flag, giving MaybeT IO RootSpec.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:RootSpec")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:compileGrammar";
		}
	}

}
