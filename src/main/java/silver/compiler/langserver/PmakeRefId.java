/*
 * Builds a reference identifier string for a declaration by running a one-child function node: the
 * declaration passed as `dcl` is decorated, and three pieces are read from it and joined with "@".
 * The `int` annotation value is the index of a synthesized attribute on the decorated child, which
 * supplies the full name. The grammar and location come from annotations on the undecorated term
 * behind that child, recovered with `getTermThatWasDecorated`. The location is turned into text
 * through the unparse attribute. `Factory` fixes the three annotation values and later supplies
 * the child from its `children` array.
 */
package silver.compiler.langserver;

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
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.core.PgetTermThatWasDecorated;

public final class PmakeRefId extends FunctionNode {
	/**
	 * The local-attribute tables are static and sized from a count in `Init`, so every instance
	 * shares one set of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_langserver_makeRefId;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; the single row belongs to `dcl` at index 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Must stay in step with the `case 0` branches of the child switches below.
	 */
	public static final int i_dcl = 0;
	
	// Child declarations
	private Object dcl;
	
	/**
	 * `dcl` is stored as given and may be an unevaluated thunk; it is forced only when first read
	 * through `getChild_dcl`.
	 */
	public PmakeRefId(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0, final Object tmp_dcl) {
		super();
		this.dcl = tmp_dcl;
		this.d_silver_compiler_definition_env_sourceGrammar_a0 = d_silver_compiler_definition_env_sourceGrammar_a0;
		this.d_silver_compiler_definition_env_sourceLocation_a0 = d_silver_compiler_definition_env_sourceLocation_a0;
		this.d_silver_compiler_definition_env_fullName_a0 = d_silver_compiler_definition_env_fullName_a0;
	}
	
	
	// Access to children
	public final Object getChild_dcl() { return (dcl = Util.demand(dcl)); }
	
	// Access to annotations
	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
	public final Object d_silver_compiler_definition_env_sourceLocation_a0;
	/**
	 * `invoke` passes this value straight to `synthesized`, so it must be a valid
	 * synthesized-attribute index for the child's type.
	 */
	public final int d_silver_compiler_definition_env_fullName_a0;
	
	
	
	
	
	
	public String getNameOfChild(int i) {
		switch(i) {
			case 0: return "dcl";
			default: return null;
		}
	}
	
	/**
	 * Child 0 reports `true`, which lets `decorate` build a decorated form of it; `invoke` then
	 * reads that form through `childDecorated(0)`.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return true;
			default: return false;
		}
	}
	
	public Object getChild(int i) {
		switch(i) {
			case 0: return getChild_dcl();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it, unlike `getChild`, which demands the value and
	 * writes the result back into `dcl`.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return dcl;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields `null`.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
	public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
	
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
	
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public Lazy getLocal(final int i) { return localAttributes[i]; }
	
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "silver:compiler:langserver:makeRefId"; }
	
	
	/**
	 * Builds a throwaway node only to get a `DecoratedNode` context; the result is computed
	 * entirely from that context's child 0.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0, final Object tmp_dcl) {
		try {
		// Decorating with the caller's `originCtx` is what gives child 0 a decorated form for the
		// next line to read.
		final DecoratedNode context = new PmakeRefId(d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, tmp_dcl).decorate(originCtx);
		// The result is built as nested `StringCatter`s: full name, then "@" and the grammar, then
		// "@" and the unparsed location. For example, a full name N, grammar G and location
		// unparsing to L give "N@G@L". Both casts to `AsourceGrammar` and `AsourceLocation` apply
		// to the same undecorated term, so that term must carry both annotations.
		return new StringCatter((StringCatter)context.childDecorated(0).synthesized(((PmakeRefId)context.getNode()).d_silver_compiler_definition_env_fullName_a0), new StringCatter(new StringCatter("@"), new StringCatter(((AsourceGrammar)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceGrammar(), new StringCatter(new StringCatter("@"), (StringCatter)((AsourceLocation)PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(0))).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location)))));
		} catch (final Throwable t) {
			// Any failure, including a failed cast, is rethrown wrapped with the function's
			// qualified name so the trace shows where evaluation failed.
			throw new TraceException("Error while evaluating function " + "silver:compiler:langserver:makeRefId", t);
		}
		
	}
	/**
	 * Fixes the three annotation values now; only the `dcl` child is supplied later when the
	 * factory is invoked.
	 */
	public static final NodeFactory<StringCatter> getFactory(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0) {
		return new Factory(d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0);
	}
	public static final class Factory extends common.NodeFactory<StringCatter> {
		public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
		public final Object d_silver_compiler_definition_env_sourceLocation_a0;
		public final int d_silver_compiler_definition_env_fullName_a0;
		public Factory(final Object d_silver_compiler_definition_env_sourceGrammar_a0, final Object d_silver_compiler_definition_env_sourceLocation_a0, final int d_silver_compiler_definition_env_fullName_a0) {
			super();
			this.d_silver_compiler_definition_env_sourceGrammar_a0 = d_silver_compiler_definition_env_sourceGrammar_a0;
			this.d_silver_compiler_definition_env_sourceLocation_a0 = d_silver_compiler_definition_env_sourceLocation_a0;
			this.d_silver_compiler_definition_env_fullName_a0 = d_silver_compiler_definition_env_fullName_a0;
		}
		
		/**
		 * Only `children[0]` is used, as `dcl`; the `annotations` array is ignored because the
		 * annotation values were fixed at construction.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeRefId.invoke(originCtx, this.d_silver_compiler_definition_env_sourceGrammar_a0, this.d_silver_compiler_definition_env_sourceLocation_a0, this.d_silver_compiler_definition_env_fullName_a0, children[0]);
		}
		/**
		 * Describes a one-argument function from a fresh type variable to `String`; a new variable
		 * is created on each call, so separate calls never share it.
		 */
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:langserver:makeRefId";
		}
	}
	
}
