/*
 * Writes a list of (name, bytes) pairs to files whose paths are a shared prefix followed by each
 * pair's name, threading an IO token. invoke decorates a node over the prefix, list and token, and
 * returns the token unchanged when the list is empty. Otherwise it calls the single-file byte
 * writer for the head pair and passes a lazy recursive call on the tail as that writer's token.
 * The tail's writes therefore run when the head write demands its token, before the head's own
 * file is written.
 */
package silver.compiler.translation.java.driver;

import common.DecoratedNode;
import common.FunctionNode;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;

public final class PwriteByteFiles extends FunctionNode {

	/**
	 * Child slots in the order that invoke and the factory receive them: path prefix, list of
	 * pairs, incoming IO token.
	 */
	public static final int i_path = 0;
	public static final int i_s = 1;
	public static final int i_i = 2;

	/**
	 * Local-attribute tables are static and shared by every instance, sized from a count held in
	 * the package's Init class.
	 */
	public static final int num_local_attrs = silver.compiler.translation.java.driver.Init.count_local__ON__silver_compiler_translation_java_driver_writeByteFiles;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each child holds either a value or an unevaluated thunk until it is first demanded.
	 */
	private Object child_path;
	private Object child_s;
	private Object child_i;


	public PwriteByteFiles(final Object c_path, final Object c_s, final Object c_i) {
		super();

		this.child_path = c_path;
		this.child_s = c_s;
		this.child_i = c_i;
	}

	public final StringCatter getChild_path() {
		// Demands the stored child and writes the result back, so later calls skip re-evaluation.
		return (StringCatter) (child_path = common.Util.demand(child_path));
	}

	public final common.ConsCell getChild_s() {
		return (common.ConsCell) (child_s = common.Util.demand(child_s));
	}

	public final IOToken getChild_i() {
		return (IOToken) (child_i = common.Util.demand(child_i));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_path: { return getChild_path(); }
		case i_s: { return getChild_s(); }
		case i_i: { return getChild_i(); }
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_path: { return child_path; }
		case i_s: { return child_s; }
		case i_i: { return child_i; }
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:translation:java:driver:writeByteFiles";
	}

	/**
	 * Each recursion level decorates a fresh node, so a fully written list of n pairs makes n + 1
	 * calls, the last one stopping on the empty list.
	 */
	public static IOToken invoke(final common.OriginContext originCtx, final Object c_path, final Object c_s, final Object c_i) {
		try {
			final DecoratedNode context = new PwriteByteFiles(c_path, c_s, c_i).decorate(originCtx);
			// The full path is a plain string append with no separator: prefix "out/" and head
			// ("a.bin", bytes) give "out/a.bin". The prefix and the incoming token children are
			// passed unchanged into the tail call.
			return silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue() ? (IOToken)context.childAsIs(2) : silver.reflect.nativeserialize.PwriteByteFile.invoke(originCtx, new Thunk(new Thunk.Evaluable() {public Object eval() {return (StringCatter) ((silver.core.Isilver_core_Semigroup_String)new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx,new Object[] {context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {public Object eval() {return (StringCatter) (((silver.core.NPair) silver.core.Phead.invoke(originCtx, context.childAsIsLazy(1))).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}})},null);}}), new Thunk(new Thunk.Evaluable() {public Object eval() {return (byte[]) (((silver.core.NPair) silver.core.Phead.invoke(originCtx, context.childAsIsLazy(1))).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));}}), new Thunk(new Thunk.Evaluable() {public Object eval() {return (IOToken) invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {public Object eval() {return (common.ConsCell) silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(1));}}), context.childAsIsLazy(2));}}));
		} catch (final Throwable t) {
			// Failures raised during this call, including those in thunks forced by the
			// single-file writer, are rethrown wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:driver:writeByteFiles", t);
		}
	}

	/**
	 * Lets generic code call the function with an array of children; the annotations array is not
	 * used.
	 */
	public static final NodeFactory<? extends IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {
		public Factory() { super(); }

		@Override
		public final IOToken invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PwriteByteFiles.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes the type String, [Pair<String, ByteArray>], IO to IO as nested type
			// applications over a three-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ByteArray")))), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:core:IO"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:translation:java:driver:writeByteFiles";
		}
	}
}
