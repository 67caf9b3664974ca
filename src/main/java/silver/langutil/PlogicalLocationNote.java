package silver.langutil;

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
 * An origin note that records the place in the source that a construct stands for.
 */
public final class PlogicalLocationNote extends silver.core.NOriginNote {
	public static final int i_where = 0;
	public static final String[] childNames = new String[]{"where"};
	public static final String[] childTypes = new String[]{"silver:core:Location"};
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_logicalLocationNote;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NOriginNote.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.core.NOriginNote.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_where;

	public PlogicalLocationNote(final boolean isUniqueInvocation, final Object c_where) {
		super(isUniqueInvocation);
		this.child_where = c_where;
	}
	public PlogicalLocationNote(final Object c_where) {
		this(false, c_where);
	}

	public final silver.core.NLocation getChild_where() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(child_where);
		child_where = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "where";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_where();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_where;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlogicalLocationNote(isUnique, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:logicalLocationNote erroneously claimed to forward");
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
		return "silver:langutil:logicalLocationNote";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:core:OriginNote");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PlogicalLocationNote> {
		@Override
		public PlogicalLocationNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:core:OriginNote");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:logicalLocationNote AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:logicalLocationNote expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:logicalLocationNote expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_where = null;
			try {
				r_where = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:logicalLocationNote", "where", 1, 0, e);
			}
			return new PlogicalLocationNote(false, r_where);
		}
		@Override
		public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) {
			return new PlogicalLocationNote(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:langutil:logicalLocationNote";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.core.NOriginNote> getNonterminalton() {
			return silver.core.NOriginNote.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::OriginNote ::= where::silver:core:Location";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.core.NOriginNote.occurs_inh;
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

	public static final NodeFactory<silver.core.NOriginNote> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NOriginNote> {
		@Override
		public final silver.core.NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlogicalLocationNote(false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:OriginNote"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:logicalLocationNote";
		}
	}
}
