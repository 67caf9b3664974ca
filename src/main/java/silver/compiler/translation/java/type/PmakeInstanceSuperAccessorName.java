/*
 * Builds a superclass accessor method name from a class name. invoke wraps the name in a one-child
 * function node, decorates it, and puts getSuper_ before the name with its colons replaced. The
 * child is only read as-is and is never decorated.
 */
package silver.compiler.translation.java.type;

/**
 * The name of the method giving a type class instance's superclass instance, e.g. getSuper_silver_core_Eq.
 */
public final class PmakeInstanceSuperAccessorName extends common.FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_makeInstanceSuperAccessorName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot for the single child, left null because that child is a plain string and is never
	 * decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_n;

	public PmakeInstanceSuperAccessorName(final Object c_n) {
		super();
		this.child_n = c_n;
	}

	/**
	 * Returns false for every index, so the runtime treats child 0 as a plain value rather than a
	 * tree to decorate.
	 */
	public boolean isChildDecorable(final int index) { return false; }
	public Object getChild(final int index) {
		switch (index) {
		// Forcing stores the value back into child_n, so repeated reads do not re-evaluate it.
		case 0: return child_n = common.Util.demand(child_n);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so null is returned for every index.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:translation:java:type:makeInstanceSuperAccessorName"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
		try {
			final common.DecoratedNode context = new PmakeInstanceSuperAccessorName(c_n).decorate(originCtx);
			// For silver:core:Functor this gives getSuper_silver_core_Functor, the same form as
			// the accessor declared on the CAlt and CApply interfaces. A name without colons is
			// kept unchanged after the prefix.
			return new common.StringCatter("getSuper_" + common.Util.demand(context.childAsIs(0)).toString().replace(':', '_'));
		} catch (final Throwable t) {
			// Wraps any failure with this function's name so the trace points here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:type:makeInstanceSuperAccessorName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeInstanceSuperAccessorName.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			// A one-argument function from String to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:type:makeInstanceSuperAccessorName"; }
	}
}
