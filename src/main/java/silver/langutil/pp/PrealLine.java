/*
 * Represents a hard line break: a Document node with no children whose effect comes only from the
 * layout code. PshowDoc always writes a newline and the current indentation for it, even inside a
 * group laid out flat. The fits check treats it as not fitting in flat mode and as ending the
 * measured line otherwise. Its static attribute tables are shared by every instance; Prodleton
 * rebuilds it from an AST only when there are no children and no annotations, and Factory ignores
 * its arguments.
 */
package silver.langutil.pp;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;

/**
 * A line break that is always taken.
 */
public final class PrealLine extends NDocument {
	/**
	 * There are no children, so every per-child table here is empty.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * This count sizes every local-attribute table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_realLine;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
	/**
	 * Has length zero, so getChildInheritedAttributes has no valid key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Only the uniqueness flag is passed on; there is no child state.
	 */
	public PrealLine(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PrealLine() {
		this(false);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Every index falls to the default case and gives null, because there is no child.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// There is no child to decorate, so this is always false.
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a new node with the same isUnique flag; the context holds no child to undecorate.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrealLine(isUnique);
	}
	/**
	 * evalForward throws, consistent with this returning false.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:pp:realLine erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:langutil:pp:realLine";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:pp:Document");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PrealLine> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PrealLine> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PrealLine> {
		@Override
		public PrealLine reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Type, child count and annotation names are checked in that order, and each mismatch
			// throws a SilverError.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:realLine AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:langutil:pp:realLine expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:pp:realLine expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PrealLine(false);
		}
		@Override
		public PrealLine constructDirect(final Object[] children, final Object[] annos) {
			// Ignores both arrays, because a PrealLine takes no children or annotations.
			return new PrealLine(false);
		}
		@Override
		public String getName() {
			return "silver:langutil:pp:realLine";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
			return NDocument.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The right-hand side is empty, matching getChildCount of 0.
			return "top::Document ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NDocument.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a new non-unique node, whatever is passed.
			return new PrealLine(false);
		}
		@Override
		public final TypeRep getType() {
			// A zero-argument function type whose result is Document.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:realLine";
		}
	}
}
