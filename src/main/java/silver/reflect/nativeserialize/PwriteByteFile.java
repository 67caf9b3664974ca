/*
 * Writes a byte array to a file under an IO token and returns the resulting token. invoke builds
 * no node. It demands the token, then the file path, then the contents, and delegates to the
 * token's writeByteFile. Because the token is demanded first, any IO that produced it, such as
 * earlier writes chained through it, completes before this file is written.
 */
package silver.reflect.nativeserialize;

import common.FunctionNode;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PwriteByteFile extends FunctionNode {

	/**
	 * Child slots: file path 0, contents 1, IO token 2; invoke and the factory take children in
	 * this order.
	 */
	public static final int i_file = 0;
	public static final int i_contents = 1;
	public static final int i_i = 2;

	/**
	 * Static tables shared by all instances, sized from the count in the package's Init class.
	 */
	public static final int num_local_attrs = silver.reflect.nativeserialize.Init.count_local__ON__silver_reflect_nativeserialize_writeByteFile;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Children stay lazy until a getter demands them.
	 */
	private Object child_file;
	private Object child_contents;
	private Object child_i;


	public PwriteByteFile(final Object c_file, final Object c_contents, final Object c_i) {
		super();

		this.child_file = c_file;
		this.child_contents = c_contents;
		this.child_i = c_i;
	}

	public final StringCatter getChild_file() {
		return (StringCatter) (child_file = common.Util.demand(child_file));
	}

	public final byte[] getChild_contents() {
		// Contents are a raw byte array, cached in the field after the first demand.
		return (byte[]) (child_contents = common.Util.demand(child_contents));
	}

	public final IOToken getChild_i() {
		return (IOToken) (child_i = common.Util.demand(child_i));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_file: { return getChild_file(); }
		case i_contents: { return getChild_contents(); }
		case i_i: { return getChild_i(); }
		}
		// Indexes outside 0 to 2 give null.
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_file: { return child_file; }
		case i_contents: { return child_contents; }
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
		return "silver:reflect:nativeserialize:writeByteFile";
	}

	public static IOToken invoke(final common.OriginContext originCtx, final Object c_file, final Object c_contents, final Object c_i) {
		try {
			// Java evaluates the receiver before the arguments, which gives the demand order
			// token, path, contents.
			return ((IOToken)common.Util.demand(c_i)).writeByteFile((StringCatter)common.Util.demand(c_file), (byte[])common.Util.demand(c_contents));
			} catch (final Throwable t) {
			// Failures are rethrown wrapped with this function's name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:nativeserialize:writeByteFile", t);
		}
	}

	public static final NodeFactory<? extends IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {
		public Factory() { super(); }

		@Override
		public final IOToken invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PwriteByteFile.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes String, ByteArray, IO to IO as nested type applications over a
			// three-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ByteArray")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:core:IO"));
		}

		@Override
		public final String toString() {
			return "silver:reflect:nativeserialize:writeByteFile";
		}
	}
}
