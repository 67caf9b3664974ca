/*
 * Builds one source text from a literate file by joining three lists of strings. Each list is a
 * local attribute of a decorated node that holds the file name and the text. A new node is created
 * and decorated on every call, and invoke reads the three locals and joins them with newlines.
 * This puts the imports code first, then the main code, then the warning code. The file name
 * arrives from compileFiles as the bare name, without the location prefix.
 */
package silver.compiler.driver;

/**
 * The code of the language in a literate Markdown file: its "silver imports" blocks, then its "silver" blocks, then a warning for each block with no info string.
 */
public final class PextractSilverCodeBlocks extends common.FunctionNode {
	/**
	 * Static tables shared by all nodes; local ones are sized by the count in Init and child ones
	 * hold one slot per child, two here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_extractSilverCodeBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Children are kept as given, possibly unevaluated, until getChild forces them.
	 */
	private Object child_fileName;
	private Object child_text;

	public PextractSilverCodeBlocks(final Object c_fileName, final Object c_text) {
		super();
		this.child_fileName = c_fileName;
		this.child_text = c_text;
	}

	public boolean isChildDecorable(final int index) { return false; }
	public Object getChild(final int index) {
		switch (index) {
		// Forcing a child writes the value back into its field, so later calls reuse the forced
		// value.
		case 0: return child_fileName = common.Util.demand(child_fileName);
		case 1: return child_text = common.Util.demand(child_text);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fileName;
		case 1: return child_text;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:extractSilverCodeBlocks"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			final common.DecoratedNode context = new PextractSilverCodeBlocks(c_fileName, c_text).decorate(originCtx);
			// The three lists are appended in a fixed order before joining, and implode places
			// "\n" only between elements, e.g. ["i"], ["g1", "g2"] and [] give "i\ng1\ng2".
			return silver.core.Pimplode.invoke(originCtx, new common.StringCatter("\n"), common.AppendCell.append(
				(common.ConsCell) context.localAsIs(Init.silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks),
				common.AppendCell.append((common.ConsCell) context.localAsIs(Init.silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks),
					(common.ConsCell) context.localAsIs(Init.silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks))));
		} catch (final Throwable t) {
			// Failures are rethrown with this function's name and the original throwable as cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:extractSilverCodeBlocks", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * Children in order: file name, then text.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PextractSilverCodeBlocks.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:driver:extractSilverCodeBlocks"; }
	}
}
