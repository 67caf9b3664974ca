/*
 * Represents an IO action with one String child s that yields a ByteArray.
 * initProductionAttributeDefinitions installs the node's equations. They compute one local by
 * calling PreadBinaryFileT.invoke with s and the inherited stateIn. They then expose that local's
 * iovalue as stateVal and its io as stateOut, so the produced value and the outgoing state both
 * come from the same local. The node never forwards. The nested Prodleton rebuilds the node from
 * an AST, checking the expected type, the child count and the annotations. constructDirect and
 * Factory build it straight from a children array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.StringCatter;
import common.TypeRep;

public final class PreadBinaryFile extends NIO {

	public static final int i_s = 0;
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readBinaryFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by all instances. initProductionAttributeDefinitions
	 * fills the slots it assigns, and those slots stay null until it has run.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIO.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIO.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;
	public final StringCatter getChild_s() {
		// s must evaluate to a StringCatter, or this cast throws ClassCastException. The forced
		// value is stored back so it is forced only once.
		final StringCatter result = (StringCatter) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	public PreadBinaryFile(final NOriginInfo origin, final Object ch_0) {
		super();
		this.child_s = ch_0;
	}

	public PreadBinaryFile(final Object ch_0) {
		// Delegates with a null origin.
		this(null, ch_0);
	}

	/**
	 * The only constructor that passes an isUnique flag to NIO's constructor.
	 */
	public PreadBinaryFile(final boolean isUnique, final Object c) {
		super(isUnique);
		this.child_s = c;
	}

	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_s();
		// Any index other than 0 returns null.
		default:
			return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_s;
		default:
			return null;
		}

	}

	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(final int attrIndex) {
		return this.synthesizedAttributes[attrIndex];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int classIndex) {
		return localInheritedAttributes[classIndex];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int classIndex) {
		return childInheritedAttributes[classIndex];
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:readBinaryFile erroneously claimed to forward");
	}

	@Override
	public final common.Lazy getForwardInheritedAttributes(final int attrIndex) {
		return this.forwardInheritedAttributes[attrIndex];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final common.Lazy getLocal(final int curVertex) {
		return localAttributes[curVertex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:core:readBinaryFile";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Forces s and checks that its runtime type unifies with String. A SilverException
			// raised here is rewrapped with the child and production names.
			if (!TypeRep.unify(new BaseTypeRep("String"), common.Reflection.getType(this.getChild_s())))
				throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch(final common.exceptions.SilverException sv_exn) {
			throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:core:readBinaryFile'", sv_exn);
		}

		// The result type is fixed and does not depend on the child.
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
	}

	static void initProductionAttributeDefinitions() {
		// The local slot is indexed by an Init constant. Its Lazy is evaluated against the
		// decorated node when something demands it.
		localAttributes[Init.silver_core_IO_sv_195_2_res__ON__silver_core_readBinaryFile] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The new OriginContext is built from the undecorated node. s is passed unforced,
				// and stateIn is taken lazily from the context, so the node must be decorated
				// where stateIn is supplied.
				return PreadBinaryFileT.invoke(new common.OriginContext(context.undecorate(), null), context.childAsIsLazy(i_s), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};

		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateVal is the iovalue attribute of the decorated local, so demanding it
				// demands the local.
				return context.localDecorated(Init.silver_core_IO_sv_195_2_res__ON__silver_core_readBinaryFile).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};

		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateOut reads io from the same local that stateVal reads.
				return context.localDecorated(Init.silver_core_IO_sv_195_2_res__ON__silver_core_readBinaryFile).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};

	}

	public static final common.RTTIManager.Prodleton<PreadBinaryFile> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PreadBinaryFile> {
		public Prodleton() {}

		@Override
		public final String getTypeUnparse() {
			return "top::IO<ByteArray> ::= s::String ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			return PreadBinaryFile.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PreadBinaryFile.childTypes;
		}

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PreadBinaryFile.childInheritedAttributes;
		}

		@Override
		public final PreadBinaryFile reify(final NAST origAST, final common.ConsCell rules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annoASTs) {
			assert(annotationNames.length == annoASTs.length);

			// There is no type variable here: the expected type must unify with IO<ByteArray>
			// exactly.
			final TypeRep tr_x = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray"));
			if (!TypeRep.unify(expectedType, tr_x))
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + tr_x.toString() + " production silver:core:readBinaryFile AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:readBinaryFile expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnoNames = { };
			// The expected list is empty, so any annotation causes an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnoNames))
				throw new common.exceptions.SilverError("Production silver:core:readBinaryFile expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object ch_s = null;
			try {
				// The single child is reified at type String.
				ch_s = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_s]);
			} catch(final common.exceptions.SilverException sv_exn) {
				// Rewraps the failure with the production name, the child name s, the child count
				// 1 and the index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:core:readBinaryFile", "s", 1, 0, sv_exn);
			}

			return new PreadBinaryFile(ch_s);
		}

		@Override
		public final PreadBinaryFile constructDirect(final Object[] children, final Object[] anns) {
			int cI = 0;
			// Only children[0] is read; anns is ignored.
			final Object ch_s = children[cI];
			cI++;

			cI = 0;
			return new PreadBinaryFile(ch_s);
		}

		@Override
		public final String getName() {
			return "silver:core:readBinaryFile";
		}

		@Override
		public final common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

	}

	public final common.RTTIManager.Prodleton<PreadBinaryFile> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NIO> {
		public Factory() {}

		@Override
		public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is built with a null origin.
			return new PreadBinaryFile(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Reads as a one-argument function from String to IO<ByteArray>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:ByteArray")));
		}

		@Override
		public final String toString() {
			return "silver:core:readBinaryFile";
		}

	}

}
