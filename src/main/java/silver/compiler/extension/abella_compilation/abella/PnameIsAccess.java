/*
 * Implements a Boolean function that tells whether a relation name starts with "$access_" or
 * "$local_access_". invoke wraps the argument in a node, decorates it with the given origin
 * context, and passes the still-lazy child to startsWith for each prefix in turn. Factory exposes
 * the same call, taking children[0] as the argument.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.PstartsWith;

public final class PnameIsAccess extends FunctionNode {

	public static final int i_rel = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameIsAccess;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the raw argument until getChild_rel forces it, then the cached StringCatter.
	 */
	private Object child_rel;

	public PnameIsAccess(Object child_rel) {
		super();

		this.child_rel = child_rel;

	}

	/**
	 * Forces the argument once, casts it to StringCatter and stores the result so repeated reads
	 * skip evaluation.
	 */
	public final StringCatter getChild_rel() {
		final StringCatter undecorated = (StringCatter) Util
				.demand(this.child_rel);
		this.child_rel = undecorated; // Overwrite to avoid duplicate
										// evaluations.
		return undecorated;
	}

	public Object getChild(final int index) {
		switch (index) {
		case i_rel:
			return this.getChild_rel();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case i_rel:
			return this.child_rel;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:nameIsAccess";
	}

	/**
	 * The || stops after the first prefix that matches: "$local_access_x" fails the first test,
	 * passes the second and yields true, while "foo" fails both and yields false. Any Throwable,
	 * including one raised while forcing the argument, is rethrown as a TraceException naming this
	 * function.
	 */
	public static Boolean invoke(

	final OriginContext originCtx,

			final Object rel_i) {
		try {
			final DecoratedNode context = new PnameIsAccess(rel_i)
					.decorate(originCtx);
			return PstartsWith.invoke(originCtx,
					new StringCatter("$access_"),
					context.childAsIsLazy(PnameIsAccess.i_rel)) || PstartsWith
					.invoke(originCtx,
							new StringCatter("$local_access_"),
							context.childAsIsLazy(PnameIsAccess.i_rel));
		} catch (Throwable t) {
			throw new TraceException(
					"Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameIsAccess",
					t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx,
				final Object[] children, final Object[] namedNotApplicable) {
			return PnameIsAccess.invoke(originCtx, children[0]);
		}

		/**
		 * Describes the function as taking one String and returning Boolean.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
							new BaseTypeRep("String")), new BaseTypeRep(
							"Boolean"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameIsAccess";
		}
	}
}
