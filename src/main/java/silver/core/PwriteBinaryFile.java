/*
 * Represents an IO action node that writes a byte array to a file path, replacing the file's
 * contents. The write happens when the node's stateOut synthesized attribute is evaluated. That
 * evaluation passes the inherited stateIn token to write and returns the same token. stateVal is
 * defined separately and yields the unit value without touching the file. Children are stored
 * lazily and cached when forced. getType and reify check that file is a String and contents a
 * ByteArray.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * Writes bytes to a file, replacing what it held.
 */
public final class PwriteBinaryFile extends NIO {
	/**
	 * These indexes must agree with childNames, the getChild switch, the childAsIs calls in the
	 * attribute definitions, and the children arrays read by reify, constructDirect and Factory.
	 */
	public static final int i_file = 0;
	public static final int i_contents = 1;
	public static final String[] childTypes = new String[] {null, null};
	public static final String[] childNames = new String[] {"file", "contents"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_writeBinaryFile;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static and shared by every instance. initProductionAttributeDefinitions
	 * fills the stateOut and stateVal entries of synthesizedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each field holds either an unevaluated child or its forced value; the getters replace the
	 * first with the second.
	 */
	private Object child_file;
	private Object child_contents;

	/**
	 * The origin is not stored; only isUnique and the two children are kept.
	 */
	public PwriteBinaryFile(final NOriginInfo origin, final boolean isUnique, final Object c_file, final Object c_contents) {
		super(isUnique);
		this.child_file = c_file;
		this.child_contents = c_contents;
	}

	public PwriteBinaryFile(final NOriginInfo origin, final Object c_file, final Object c_contents) {
		this(origin, false, c_file, c_contents);
	}

	public PwriteBinaryFile(final boolean isUnique, final Object c_file, final Object c_contents) {
		this((NOriginInfo)null, isUnique, c_file, c_contents);
	}

	public PwriteBinaryFile(final Object c_file, final Object c_contents) {
		this((NOriginInfo)null, false, c_file, c_contents);
	}

	/**
	 * Forces the path and caches it. A child that is not a StringCatter throws ClassCastException.
	 */
	public final common.StringCatter getChild_file() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_file);
		child_file = result;
		return result;
	}

	/**
	 * Forces the contents and caches them. The cast requires a byte[].
	 */
	public final byte[] getChild_contents() {
		final byte[] result = (byte[])Util.demand(child_contents);
		child_contents = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_file();
			case 1: return getChild_contents();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_file;
			case 1: return child_contents;
			default: return null;
		}
	}

	/**
	 * Neither child can be decorated, so every index gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The index must lie below NIO.num_syn_attrs. The two entries this class defines are set in
	 * initProductionAttributeDefinitions.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:writeBinaryFile erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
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
		return "silver:core:writeBinaryFile";
	}

	/**
	 * Forces both children, which also caches them. A SilverException raised while checking a
	 * child is rethrown naming that child. The node's type is IO<Unit> whatever the children are.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_file()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'file' of production 'silver:core:writeBinaryFile'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("ByteArray"), Reflection.getType(getChild_contents()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'contents' of production 'silver:core:writeBinaryFile'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"));
	}

	/**
	 * Must run before any instance's stateOut or stateVal is evaluated, because until then those
	 * table entries are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The inherited stateIn token and the raw file child go to write, and the token
				// returned after the write becomes stateOut. Anything that demands stateOut
				// therefore sees the file already written.
				return write(context.inherited(Init.silver_core_stateIn__ON__silver_core_IO), context.childAsIs(i_file), (byte[])context.childAsIs(i_contents));
			}
		};
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Does not demand stateOut, so reading only stateVal never writes the file.
				return new Punit(false);
			}
		};
	}

	/**
	 * Files.write with no options creates the file or truncates an existing one before writing.
	 * For example, a file of 10 bytes written with 3 bytes holds those 3 bytes afterwards. The
	 * path comes from file.toString(), and token must be an IOToken or the cast throws.
	 */
	static common.IOToken write(final Object token, final Object file, final byte[] contents) {
		try {
			// An IOException becomes a SilverError that names the file. An InvalidPathException
			// from Paths.get is not an IOException, so it propagates as is.
			java.nio.file.Files.write(java.nio.file.Paths.get(file.toString()), contents);
		} catch (java.io.IOException e) {
			throw new common.exceptions.SilverError("Could not write file " + file + ": " + e.getMessage());
		}
		// The token is returned only after the write has finished, which is what ties later
		// actions to this one.
		return (common.IOToken)token;
	}

	public static final RTTIManager.Prodleton<PwriteBinaryFile> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PwriteBinaryFile> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PwriteBinaryFile> {
		/**
		 * Checks the result type IO<Unit>, then exactly 2 children, then no annotations. It then
		 * reifies file as String and contents as ByteArray, in that order.
		 */
		public PwriteBinaryFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"));
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:writeBinaryFile AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:writeBinaryFile expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:writeBinaryFile expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_file;
			try {
				c_file = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:writeBinaryFile", "file", 2, 0, e);
			}
			Object c_contents;
			try {
				// A failure here is reported with the child name contents, the arity 2 and the
				// position 1.
				c_contents = Reflection.reify(rules, new BaseTypeRep("ByteArray"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:writeBinaryFile", "contents", 2, 1, e);
			}
			return new PwriteBinaryFile(c_file, c_contents);
		}

		/**
		 * Does not check the array length, so fewer than two children throws
		 * ArrayIndexOutOfBoundsException. annos is ignored.
		 */
		public PwriteBinaryFile constructDirect(final Object[] children, final Object[] annos) {
			final Object c_file = children[0];
			final Object c_contents = children[1];
			return new PwriteBinaryFile(c_file, c_contents);
		}

		public String getName() {
			return "silver:core:writeBinaryFile";
		}

		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<Unit> ::= file::String contents::ByteArray ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes the two call arguments through unforced; they are forced later by the child
			// getters or by childAsIs.
			return new PwriteBinaryFile(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A curried form: a two-argument function type applied to String, then ByteArray, then
			// the IO<Unit> result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("ByteArray")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:writeBinaryFile";
		}
	}
}
