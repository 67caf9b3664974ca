/*
 * Builds one line of Java source for a switch over child names: a `case i_<name>: return
 * "<name>";` entry, where the name is the `elementName` attribute of a single
 * `NamedSignatureElement` child. `invoke` wraps the argument in a node, decorates it, and reads
 * that attribute from the decorated child twice. `Factory` adapts an argument array to `invoke`.
 * The static arrays describe the node's child and local-attribute layout for the runtime, which
 * reads them through the index-based accessors.
 */
package silver.compiler.translation.java.core;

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

import silver.compiler.definition.env.NNamedSignatureElement;

public final class PmakeChildNameCase extends FunctionNode {
	/**
	 * Index of the only child; it selects the row in `childInheritedAttributes` and the child read
	 * in `invoke`.
	 */
	public static final int i_n = 0;


	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			return PmakeChildNameCase.invoke(originCtx, c[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Arity-1 function type from `NamedSignatureElement` to `String`, matching the single
			// child `invoke` takes.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:translation:java:core:makeChildNameCase";
		}
	}

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildNameCase;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the row for `i_n` is sized to the inherited attributes of
	 * `NamedSignatureElement` in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_n] = new Lazy[NNamedSignatureElement.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child; the entry for child 0 is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object n;

	public static final NodeFactory<StringCatter> factory = new Factory();

	public PmakeChildNameCase(final Object _n) {
		super();
		this.n = _n;
	}

	public final NNamedSignatureElement getChild_n() {
		// Forces the child, which may still be lazy, and stores the forced value back into `n`, so
		// later calls and `getChildLazy` see the value rather than re-evaluating it.
		final NNamedSignatureElement undecorated = (NNamedSignatureElement)Util.demand(n);
		n = undecorated;
		return undecorated;
	}

	public String getNameOfChild(final int i) {
		switch(i) {
			case 0:
				return "n";
			default:
				return null;
		}
	}

	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return true;
			default:
				return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_n();
			default:
				return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				// Returns `n` as currently stored: unevaluated until `getChild_n` has run, forced
				// afterwards.
				return n;
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// Only the default branch exists, so every index gets null.
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		// These accessors index the arrays directly, so an index outside `0..num_local_attrs-1`
		// throws `ArrayIndexOutOfBoundsException` rather than returning null.
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:translation:java:core:makeChildNameCase";
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object _n) {
		try {
		final PmakeChildNameCase c = new PmakeChildNameCase(_n);
		final DecoratedNode context = c.decorate(originCtx);
		// Example: for an `elementName` of `foo`, this yields three tabs, then `case i_foo: return
		// "foo";`, then a newline.
		return new StringCatter(new StringCatter("\t\t\tcase i_"), new StringCatter(((common.StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)), new StringCatter(new StringCatter(": return \""), new StringCatter(((common.StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)), new StringCatter("\";\n")))));
		} catch(Throwable t) {
			// Any failure while decorating or reading the attribute is rethrown with this
			// function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildNameCase", t);
		}
	}

}
