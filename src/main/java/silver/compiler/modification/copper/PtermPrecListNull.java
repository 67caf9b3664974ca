/*
 * Represents an empty list of precedence terms as a node with no children, no annotations and no
 * forward. Each instance reads static attribute tables through its getters.
 * initProductionAttributeDefinitions fills only one slot of those tables, making unparse an empty
 * string. Nodes are made by the constructors, by the Prodleton during reification or direct
 * construction, or by the Factory. duplicate and updateOriginInfo each return a new node with new
 * origin information and leave this one unchanged.
 */
package silver.compiler.modification.copper;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtermPrecListNull extends NTermPrecList {

	/**
	 * Main constructor; the other overloads forward here with a null origin, false for uniqueness,
	 * or both.
	 */
	public PtermPrecListNull(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PtermPrecListNull(final NOriginInfo origin) {
		this(origin, false);
	}

	public PtermPrecListNull(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PtermPrecListNull() {
		this(null);
	}

	@Override
	public final PtermPrecListNull updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged. Otherwise the array must be empty, and the
		// result is a new node that keeps the current origin but has isUnique false.
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PtermPrecListNull(this.origin);
	}

	/**
	 * No children exist, so each child lookup in this group takes the default branch and yields
	 * null or false for every index.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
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

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the shared static table. Slots that initProductionAttributeDefinitions does not assign
	 * stay null, and an index of NTermPrecList.num_syn_attrs or above throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * childInheritedAttributes has zero rows, so any key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With nothing forwarded, undecorating gives back the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns itself, since there is no forward.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only a caller that ignores hasForward returning false reaches this method, and it throws
	 * instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode decorated) {
		throw new SilverInternalError(
				"Production silver:compiler:modification:copper:termPrecListNull erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:termPrecListNull";
	}

	/**
	 * A non-null redex adds the redex to the recorded origin alongside this node and the notes. A
	 * null redex records just this node and the notes. The copy keeps isUnique.
	 */
	@Override
	public NTermPrecList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtermPrecListNull(oi, isUnique);
	}

	@Override
	public NTermPrecList updateOriginInfo(final NOriginInfo oi) {
		return new PtermPrecListNull(oi, isUnique);
	}

// count of attributes
	public static final int num_local_attrs = 0
		+ Init.count_local__ON__silver_compiler_modification_copper_termPrecListNull;

	/**
	 * The zero-length child arrays match the empty right-hand side; the local tables take their
	 * size from num_local_attrs.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of TermPrecList, addressed through Init constants.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTermPrecList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermPrecList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * A fresh BaseTypeRep is built on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
	}

// initialization of attributions from productions
	static void initProductionAttributeDefinitions() {
// silver:compiler:modification:copper:termPrecListNull.silver:langutil:unparse
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecList] =
				new Lazy() {
				// An empty precedence list unparses to the empty string.
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter("");
				}
				// Gives the grammar source position of this equation.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(19), Integer.valueOf(3907), Integer.valueOf(3924));
				}
			}
			;
	}

// reification of productions
	public static final RTTIManager.Prodleton<PtermPrecListNull> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecListNull> {
		@Override
		public PtermPrecListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: result type, then child count, then annotation names. Any
			// mismatch throws a SilverError that names this production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecListNull AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListNull expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name fails the check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:termPrecListNull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The new node's origin records that it was built by reification from origAST with the
			// given rules.
			return new PtermPrecListNull(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PtermPrecListNull constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PtermPrecListNull();
		}
		public String getName() { return "silver:compiler:modification:copper:termPrecListNull"; }
		public RTTIManager.Nonterminalton<NTermPrecList> getNonterminalton() { return NTermPrecList.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:TermPrecList ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PtermPrecListNull> getProdleton() {
		return prodleton;
	}

// instantiation as reference
	public static final NodeFactory<NTermPrecList> factory = new Factory();

	public static final class Factory extends NodeFactory<NTermPrecList> {
		@Override
		public final NTermPrecList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's context; children and annotations are not read,
			// and the node is not unique.
			return new PtermPrecListNull(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() {
			// Typed as a zero-argument function that yields TermPrecList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:termPrecListNull";
		}
	}
}
