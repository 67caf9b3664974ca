/*
 * Abstract base for every BuildEnv node. It holds four annotations, silverHome, silverGen,
 * grammarPath and silverHostGen, exactly as passed to the constructor, possibly still unevaluated,
 * and each typed getter forces its value and caches it in place. getAnno maps a fully qualified
 * annotation name to the matching getter, and getAnnoNames lists the names in the same order. The
 * attribute counts and name tables are static, so every BuildEnv production shares them.
 * DecorationSiteWrapper stands for a node that is already decorated, and Nonterminalton gives
 * reflection code the nonterminal's name and inherited attributes.
 */
package silver.compiler.driver.util;

/**
 * The build environment: where the compiler lives, where it generates, and where grammars are looked up.
 */
public abstract class NBuildEnv extends common.Node implements AsilverHome, AsilverGen, AgrammarPath, AsilverHostGen {
	/**
	 * The inherited and synthesized counts come from Init; every per-attribute array below is
	 * sized from them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BuildEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__BuildEnv;
	/**
	 * Attribute names, indexed like the attribute arrays, returned by getNameOfInhAttr and
	 * getNameOfSynAttr.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Looked up by index through getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
	/**
	 * Each annotation field holds either an unevaluated value or, after its getter has run, the
	 * forced result.
	 */
	protected Object anno_silver_compiler_driver_util_silverHome;
	protected Object anno_silver_compiler_driver_util_silverGen;
	protected Object anno_silver_compiler_driver_util_grammarPath;
	protected Object anno_silver_compiler_driver_util_silverHostGen;

	/**
	 * Stores the four annotation values without forcing any of them.
	 */
	protected NBuildEnv(final boolean isUnique, final Object anno_silver_compiler_driver_util_silverHome, final Object anno_silver_compiler_driver_util_silverGen, final Object anno_silver_compiler_driver_util_grammarPath, final Object anno_silver_compiler_driver_util_silverHostGen) {
		super(isUnique);
		this.anno_silver_compiler_driver_util_silverHome = anno_silver_compiler_driver_util_silverHome;
		this.anno_silver_compiler_driver_util_silverGen = anno_silver_compiler_driver_util_silverGen;
		this.anno_silver_compiler_driver_util_grammarPath = anno_silver_compiler_driver_util_grammarPath;
		this.anno_silver_compiler_driver_util_silverHostGen = anno_silver_compiler_driver_util_silverHostGen;
	}

	/**
	 * Forces silverHome and writes the StringCatter back into the field, so later calls skip
	 * re-evaluation; the cast fails if the value is of another type.
	 */
	public final common.StringCatter getAnno_silver_compiler_driver_util_silverHome() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_driver_util_silverHome);
		anno_silver_compiler_driver_util_silverHome = result;
		return result;
	}
	/**
	 * Forces silverGen and caches it as a StringCatter.
	 */
	public final common.StringCatter getAnno_silver_compiler_driver_util_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_driver_util_silverGen);
		anno_silver_compiler_driver_util_silverGen = result;
		return result;
	}
	/**
	 * Forces grammarPath and caches it as a list.
	 */
	public final common.ConsCell getAnno_silver_compiler_driver_util_grammarPath() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(anno_silver_compiler_driver_util_grammarPath);
		anno_silver_compiler_driver_util_grammarPath = result;
		return result;
	}
	/**
	 * Forces silverHostGen and caches it as a list.
	 */
	public final common.ConsCell getAnno_silver_compiler_driver_util_silverHostGen() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(anno_silver_compiler_driver_util_silverHostGen);
		anno_silver_compiler_driver_util_silverHostGen = result;
		return result;
	}
	/**
	 * A new array is built on each call; its order matches the checks in getAnno.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverHostGen"}; }
	/**
	 * Names must be fully qualified: "silverGen" on its own matches nothing and reaches the
	 * SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:driver:util:silverHome")) return getAnno_silver_compiler_driver_util_silverHome();
		if (name.equals("silver:compiler:driver:util:silverGen")) return getAnno_silver_compiler_driver_util_silverGen();
		if (name.equals("silver:compiler:driver:util:grammarPath")) return getAnno_silver_compiler_driver_util_grammarPath();
		if (name.equals("silver:compiler:driver:util:silverHostGen")) return getAnno_silver_compiler_driver_util_silverHostGen();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	/**
	 * Stands for an already decorated BuildEnv: decoration goes back to ref.
	 */
	public static final class DecorationSiteWrapper extends NBuildEnv {
		/**
		 * The decorated BuildEnv that this wrapper stands for.
		 */
		private final common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Forces all four annotations of the wrapped node at construction, so the wrapper
			// holds evaluated values, and marks itself unique.
			super(true, ((NBuildEnv) ref.getNode()).getAnno_silver_compiler_driver_util_silverHome(), ((NBuildEnv) ref.getNode()).getAnno_silver_compiler_driver_util_silverGen(), ((NBuildEnv) ref.getNode()).getAnno_silver_compiler_driver_util_grammarPath(), ((NBuildEnv) ref.getNode()).getAnno_silver_compiler_driver_util_silverHostGen());
			this.ref = ref;
		}
		/**
		 * Returns the wrapped node's decoration with these inherited attributes instead of
		 * decorating the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) { return ref.decorate(parent, inh); }
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode fwd, final boolean fresh) { return ref.decorate(parent, inh, fwd, fresh); }
		/**
		 * Structural reads such as type, name, children and prodleton are passed on to the wrapped
		 * node.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Every member used only while decorating a node directly throws, because decoration
		 * always goes through ref; reaching one means the wrapper was treated as an ordinary node.
		 */
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Single shared instance that reflection code uses to find the BuildEnv name and its inherited
	 * attribute names.
	 */
	public static final common.RTTIManager.Nonterminalton<NBuildEnv> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NBuildEnv> {
		public final String getName() { return "silver:compiler:driver:util:BuildEnv"; }
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
