/*
 * Reads a file's contents as bytes under an IO token. invoke builds no node. It demands the token,
 * then the path string, and delegates to the token's readByteFile, whose IOVal result carries a
 * byte array according to the declared type. The node class and Factory let the runtime build or
 * call the function generically.
 */
package silver.reflect.nativeserialize;

import common.FunctionNode;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

import silver.core.NIOVal;

public final class PreadByteFile extends FunctionNode {

	/**
	 * Child slots: path at 0, IO token at 1; the factory's children array uses the same order.
	 */
	public static final int i_s = 0;
	public static final int i_i = 1;

	/**
	 * Static tables shared across instances, sized from the count in the package's Init class.
	 */
	public static final int num_local_attrs = silver.reflect.nativeserialize.Init.count_local__ON__silver_reflect_nativeserialize_readByteFile;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each child holds a value or an unevaluated thunk until it is first demanded.
	 */
	private Object child_s;
	private Object child_i;


	public PreadByteFile(final Object c_s, final Object c_i) {
		super();

		this.child_s = c_s;
		this.child_i = c_i;
	}

	public final StringCatter getChild_s() {
		// Replaces the stored child with its demanded value, so it is evaluated at most once per
		// node.
		return (StringCatter) (child_s = common.Util.demand(child_s));
	}

	public final IOToken getChild_i() {
		return (IOToken) (child_i = common.Util.demand(child_i));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s: { return getChild_s(); }
		case i_i: { return getChild_i(); }
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: { return child_s; }
		case i_i: { return child_i; }
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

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
		return "silver:reflect:nativeserialize:readByteFile";
	}

	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			// The token is demanded before the path because Java evaluates the receiver before the
			// argument.
			return ((IOToken)common.Util.demand(c_i)).readByteFile((StringCatter)common.Util.demand(c_s));
			} catch (final Throwable t) {
			// Any failure, including one from reading the file, is rethrown wrapped with this
			// function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:nativeserialize:readByteFile", t);
		}
	}

	public static final NodeFactory<? extends NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		public Factory() { super(); }

		@Override
		public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PreadByteFile.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes String, IO to IOVal<ByteArray> as nested type applications over a
			// two-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IO")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("silver:core:ByteArray")));
		}

		@Override
		public final String toString() {
			return "silver:reflect:nativeserialize:readByteFile";
		}
	}
}
