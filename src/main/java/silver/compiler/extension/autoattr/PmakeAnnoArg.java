/*
 * Builds, for a left-hand-side name and one signature element, a pair whose first part is the
 * element's local annoName and whose second part is an attribute-access expression
 * lhsName.annoName. invoke decorates a fresh node only so that the local can be read, then
 * assembles the expression from a base name, a dot terminal and an attribute name. The source
 * position for every token comes from the ambient origin's parsed location, with bogusLoc as the
 * fallback. Any failure is rethrown wrapped with the function's name.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.compiler.definition.env.NNamedSignatureElement;

/**
 * The function makeAnnoArg: for one annotation of the production's signature, the named argument
 * that gives the rebuilt tree the annotation's value on the left-hand side, lhsName.annoName. The
 * local annoName, set in Init, is the last segment of the annotation's name.
 */
public final class PmakeAnnoArg extends FunctionNode {
	/**
	 * Child positions; invoke and getChild use them, and they index childInheritedAttributes.
	 */
	public static final int i_lhsName = 0;
	public static final int i_anno = 1;

	/**
	 * The count of locals comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Only the signature element gets a slot array for inherited attributes; index 0 stays
		// null because the String child is never decorated (see isChildDecorable).
		childInheritedAttributes[i_anno] = new Lazy[NNamedSignatureElement.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	private Object child_lhsName;
	private Object child_anno;

	public PmakeAnnoArg(final Object c_lhsName, final Object c_anno) {
		super();
		this.child_lhsName = c_lhsName;
		this.child_anno = c_anno;
	}

	public final common.StringCatter getChild_lhsName() {
		// The child is forced at most once: the demanded value replaces the stored thunk, so later
		// calls return the cached StringCatter.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_lhsName);
		child_lhsName = result;
		return result;
	}

	public final NNamedSignatureElement getChild_anno() {
		final NNamedSignatureElement result = (NNamedSignatureElement) common.Util.demand(child_anno);
		child_anno = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "lhsName";
			case 1: return "anno";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		// Only index 1, the signature element, is decorated with inherited attributes; lhsName is
		// used as a plain value.
		return index == 1;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lhsName();
			case 1: return getChild_anno();
			default: return null;
		}
	}

	/**
	 * Returns the child exactly as stored, which may still be an unevaluated thunk if no getter
	 * has run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lhsName;
			case 1: return child_anno;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:makeAnnoArg";
	}

	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_lhsName, final Object c_anno) {
		try {
			// The decorated node exists only to give access to the local and to the children; it
			// is not returned.
			final DecoratedNode context = new PmakeAnnoArg(c_lhsName, c_anno).decorate(originCtx);
			final Object annoName = context.localAsIs(Init.annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg);
			// fromMaybe yields the parsed origin location when the ambient origin has one,
			// otherwise bogusLoc; this single location is shared by both names and by the dot
			// token.
			final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			// lhsName reaches makeName through childAsIsLazy, so it is not forced here; each tree
			// node is given its own new construction origin.
			return new silver.core.Ppair(annoName,
				new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
					new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.childAsIsLazy(i_lhsName), loc))),
					new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), loc),
					new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, annoName, loc)))));
		} catch (final Throwable t) {
			// Any Throwable, including one from evaluating the local, is wrapped so the trace
			// names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeAnnoArg", t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Named arguments are ignored; children[0] is lhsName and children[1] is anno, in that
			// order.
			return PmakeAnnoArg.invoke(originCtx, children[0], children[1]);
		}

		public final TypeRep getType() {
			// Encodes the type String, NamedSignatureElement to Pair of String and Expr, as a
			// two-argument function type applied first to its argument types and then to its
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:makeAnnoArg";
		}
	}
}
