/*
 * Represents a hide block of the documentation comment language as a node with one terminal child,
 * and gives it meaning by forwarding. When decorated, evalForward builds a configBlockImplicitTrue
 * node from four lazily created tokens, which read "@config", an empty whitespace, "hide" and
 * another empty whitespace. The static arrays are per-production attribute tables, exposed to
 * callers through the getter methods below. Prodleton rebuilds the node from an AST during
 * reification, and Factory builds it from a child array. duplicate and updateOriginInfo copy the
 * node with new origin information.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production with this signature:
 *   silver:compiler:extension:doc:core:doclang:hideBlock : silver:compiler:extension:doc:core:doclang:DclCommentBlock  ::=  _G_0::silver:compiler:extension:doc:core:doclang:Hide_t
 */
public final class PhideBlock extends NDclCommentBlock {

	/* Child index constants */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	/**
	 * The single entry is null, so no type name is recorded for the child here; getChildTypes
	 * returns this array as is.
	 */
	public static final String[] childTypes = {null};

	/* Local attribute key constants */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_hideBlock;
	/**
	 * Sized by a count kept in Init; the same count sizes every local-attribute table below and is
	 * what getNumberOfLocalAttrs returns.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/* Real attribute storage */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
	/**
	 * Only the outer array is allocated here, with one row for the single child; each row starts
	 * as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by NDclCommentBlock's inherited-attribute count rather than the local count, and
	 * returned whole by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];

	/* Forward, and forward-related, declarations */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	/* Automatically-provided inherited attribute NT variation info */

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	/* Child fields */
	private Object child;


	/* Constructors */
	public PhideBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		// The child may be a plain value or an unforced thunk; it is stored as given and only
		// forced in getChild__G_0.
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	/**
	 * The convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PhideBlock(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}

	public PhideBlock(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PhideBlock(final Object child) {
		this(null, child);
	}

	/* Thunk-forcing access methods for children */
	public final THide_t getChild__G_0() {
		// Util.demand forces the stored value, and writing the result back means later calls and
		// getChildLazy see the forced token instead of the thunk. The cast fails if the forced
		// value is not a THide_t.
		final THide_t result = (THide_t)Util.demand(child);
		child = result;
		return result;
	}



	/*
	 * Boilerplate for Node implementation
	 */

	@Override
	public boolean isChildDecorable(final int index) {
		// The only child is a terminal, so it is never decorated; any other index also yields
		// false.
		switch(index) {
			case PhideBlock.i__G_0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case PhideBlock.i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so this may still be a thunk if getChild__G_0
	 * has not yet run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case PhideBlock.i__G_0: return this.child;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns this node itself, not a copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}





	/**
	 * Always true, so callers must go through evalForward to obtain the tree this node stands for.
	 */
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		return ((Node)(new PconfigBlockImplicitTrue(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	// Each location is PfromMaybe applied to a PbogusLoc thunk and to a thunk that reads the
	// parsed origin location of an ambient origin, then cast to NLocation without a check. All
	// four tokens repeat this pattern.
	return new TConfig_t(new StringCatter("@config"),(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PbogusLoc.invoke(new OriginContext(context.getNode(),null));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	// A new construction origin is made from the context node on every evaluation, so each token's
	// location lookup uses its own ambient origin and not a shared one.
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false));
}
}))));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return new TWhitespace_t(new StringCatter(""),(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PbogusLoc.invoke(new OriginContext(context.getNode(),null));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false));
}
}))));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return new TId_t(new StringCatter("hide"),(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PbogusLoc.invoke(new OriginContext(context.getNode(),null));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false));
}
}))));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return new TWhitespace_t(new StringCatter(""),(NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PbogusLoc.invoke(new OriginContext(context.getNode(),null));
}
}),new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false));
}
}))));
}
}))))
.duplicateForForwarding(context.getNode(), "DclComment.sv:309:16");
	}




	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each of these lookups indexes a table sized by num_local_attrs, so a key outside 0 to
	 * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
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
		return PhideBlock.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PhideBlock.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:hideBlock";
	}

	/**
	 * With a redex, the new origin records both this node and the redex together with the notes;
	 * without one, it records only this node. The copy shares the child value and the uniqueness
	 * flag, so a forced or unforced child is passed on as it is.
	 */
	public NDclCommentBlock duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo info;
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PhideBlock(info, isUnique, child);
	}

	/**
	 * Keeps the same child and uniqueness flag and replaces only the origin.
	 */
	public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
		return new PhideBlock(oi, isUnique, child);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PhideBlock> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PhideBlock> {
		public Prodleton() {}

		/**
		 * Checks, in order, that the requested type unifies with DclCommentBlock, that exactly one
		 * child AST is given and that no annotations are present. It throws SilverError at the
		 * first mismatch, so the child is never reified for a malformed AST.
		 */
		public PhideBlock reify(final NAST origAST, final ConsCell objRules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:hideBlock AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnoNames = {};
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:hideBlock expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			Object child = null;
			try {
				// The child AST is reified as Hide_t. A failure is rethrown as
				// ChildReifyTraceException naming the production, the child _G_0, the child count
				// 1 and the index 0.
				child = Reflection.reify(objRules, (new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t")), childASTs[0]);
			} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:hideBlock", "_G_0", 1, 0, e);
			}
			// The origin marks the node as built by reification of origAST under the supplied
			// rules.
			return new PhideBlock(new PoriginOriginInfo(origAST, Boolean.valueOf(true), objRules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		public PhideBlock constructDirect(final Object[] childValues, final Object[] annoValues) {
			// Reads only childValues[0]; annoValues is not read because the production has no
			// annotations.
			int i = 0;
			final Object child = childValues[i];
			i++;
			i = 0;
			// Uses the one-argument constructor, so the node gets a null origin and
			// isUniqueInvocation false.
			return new PhideBlock(child);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:hideBlock";
		}

		public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
			return NDclCommentBlock.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Hide_t)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PhideBlock.occurs_inh;
		}

		public String[] getChildNames() {
			return PhideBlock.childNames;
		}

		public String[] getChildTypes() {
			return PhideBlock.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PhideBlock.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PhideBlock> getProdleton() {
		return prodleton;
	}

	/* Factory for instances of this class. */
	public static final NodeFactory<NDclCommentBlock> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		public Factory() {}

		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx as a new construction origin. children[0] is stored
			// unforced, and annotations are ignored.
			return new PhideBlock(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function from one Hide_t to DclCommentBlock. The 1 matches the single
			// child, and the empty name array matches getAnnoCount returning 0.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Hide_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}

		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:hideBlock";
		}
	}

}
