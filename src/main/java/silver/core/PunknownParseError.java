/*
 * Represents a parse error as a tree node with two string children: the diagnostic text and the
 * file. The children are stored lazily. Each getter forces its child on first use and caches the
 * forced value back into the field. getType checks both children against String, and the Prodleton
 * reify converts two child ASTs at type String before building the node. The node never forwards,
 * and this class defines no synthesized attributes.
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
 * A parse error of no known kind, in a file.
 */
public final class PunknownParseError extends NParseError {
	/**
	 * These indexes must agree with the order in childNames, with the getChild switch, and with
	 * the children arrays read by reify, constructDirect and Factory.
	 */
	public static final int i_diagnosticString = 0;
	public static final int i_file = 1;
	public static final String[] childTypes = new String[] {null, null};
	public static final String[] childNames = new String[] {"diagnosticString", "file"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_unknownParseError;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParseError.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseError.num_syn_attrs];
	/**
	 * Has one row per child. The rows stay null unless they are set elsewhere, since
	 * initProductionAttributeDefinitions is empty here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each field holds either an unevaluated child or its forced value; the getters replace the
	 * first with the second.
	 */
	private Object child_diagnosticString;
	private Object child_file;

	/**
	 * The origin is not stored; only isUnique and the two children are kept.
	 */
	public PunknownParseError(final NOriginInfo origin, final boolean isUnique, final Object c_diagnosticString, final Object c_file) {
		super(isUnique);
		this.child_diagnosticString = c_diagnosticString;
		this.child_file = c_file;
	}

	public PunknownParseError(final NOriginInfo origin, final Object c_diagnosticString, final Object c_file) {
		this(origin, false, c_diagnosticString, c_file);
	}

	public PunknownParseError(final boolean isUnique, final Object c_diagnosticString, final Object c_file) {
		this((NOriginInfo)null, isUnique, c_diagnosticString, c_file);
	}

	public PunknownParseError(final Object c_diagnosticString, final Object c_file) {
		this((NOriginInfo)null, false, c_diagnosticString, c_file);
	}

	/**
	 * Util.demand forces the stored child, and the cast requires a StringCatter, so a child of
	 * another type throws ClassCastException. The result is written back so later calls do not
	 * force an already-evaluated thunk again.
	 */
	public final common.StringCatter getChild_diagnosticString() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_diagnosticString);
		child_diagnosticString = result;
		return result;
	}

	public final common.StringCatter getChild_file() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_file);
		child_file = result;
		return result;
	}

	/**
	 * Forces the child through its getter, unlike getChildLazy. Indexes other than 0 and 1 give
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_diagnosticString();
			case 1: return getChild_file();
			default: return null;
		}
	}

	/**
	 * Returns whatever the field holds, thunk or value, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_diagnosticString;
			case 1: return child_file;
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
	 * The index must lie below NParseError.num_syn_attrs, or the array access throws.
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

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:unknownParseError erroneously claimed to forward");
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
		return "silver:core:unknownParseError";
	}

	/**
	 * Forces both children as a side effect, which also caches them in their fields. A
	 * SilverException raised while checking a child is rethrown as a TraceException that names the
	 * child, so a failure on file is told apart from one on diagnosticString.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_diagnosticString()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'diagnosticString' of production 'silver:core:unknownParseError'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_file()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'file' of production 'silver:core:unknownParseError'", e);
		}
		// The node's own type is ParseError, whatever the children turn out to be.
		return new BaseTypeRep("silver:core:ParseError");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PunknownParseError> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PunknownParseError> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PunknownParseError> {
		/**
		 * Checks the result type, then the child count of exactly 2, then that there are no
		 * annotations. Only after that does it reify the children, in order.
		 */
		public PunknownParseError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:ParseError");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unknownParseError AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:unknownParseError expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:unknownParseError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_diagnosticString;
			try {
				// Reflection.reify turns the AST into a value of type String. On failure, the
				// ChildReifyTraceException carries the production, the child name, the arity 2 and
				// the position 0.
				c_diagnosticString = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:unknownParseError", "diagnosticString", 2, 0, e);
			}
			Object c_file;
			try {
				c_file = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:unknownParseError", "file", 2, 1, e);
			}
			// The children are already values at this point. The two-argument constructor gives a
			// null origin and isUnique false.
			return new PunknownParseError(c_diagnosticString, c_file);
		}

		/**
		 * Does not check the array length, so fewer than two children throws
		 * ArrayIndexOutOfBoundsException. annos is ignored.
		 */
		public PunknownParseError constructDirect(final Object[] children, final Object[] annos) {
			final Object c_diagnosticString = children[0];
			final Object c_file = children[1];
			return new PunknownParseError(c_diagnosticString, c_file);
		}

		public String getName() {
			return "silver:core:unknownParseError";
		}

		public RTTIManager.Nonterminalton<NParseError> getNonterminalton() {
			return NParseError.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ParseError ::= diagnosticString::String file::String ";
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

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		@Override
		public final NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes the two call arguments through unforced; they are forced later by the child
			// getters.
			return new PunknownParseError(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A curried form: a two-argument function type applied to String, then String, then
			// the ParseError result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ParseError"));
		}

		@Override
		public final String toString() {
			return "silver:core:unknownParseError";
		}
	}
}
