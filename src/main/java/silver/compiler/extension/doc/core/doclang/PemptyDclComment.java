/*
 * Defines the empty form of a documentation comment node: a DclComment built from one token child
 * of type EmptyDclComment_t, whose attributes give no errors, an empty body string, no doc config
 * entries and a false doEmit. The attribute equations live in static arrays shared by every
 * instance and are filled by initProductionAttributeDefinitions; until that runs, getSynthesized
 * returns null for those slots. Each instance holds only its origin info, uniqueness flag and
 * child, which starts as a thunk or value and is cached once demanded. Nodes are made by the
 * constructors, Factory.invoke, Prodleton.reify from an AST and constructDirect, and are copied by
 * duplicate, updateOriginInfo and updateAnnos, which all pass the same child reference on.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.extension.doc.core.CAupDocConfig;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Decorable Node Class: silver:compiler:extension:doc:core:doclang:emptyDclComment
 */
	
public final class PemptyDclComment extends NDclComment  {
	// Child Index and Child Name declarations
	public static final int i__G_0 = 0 ;
	/**
	 * The single child is named "_G_0" at index i__G_0 = 0, matching what getNameOfChild and the
	 * Prodleton report.
	 */
	public static final String[] childNames = { "_G_0" } ;

	
	/**
	 * The single entry is null, so no type name is recorded for the child in this array.
	 */
	public static final String[] childTypes = { null } ;

	// The number of locals on this production, used by prodleton
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_emptyDclComment;

	// Occurs Decs - This gives all local attrs names.
	public static final String [] occurs_local = new String [num_local_attrs];

	// synthesized attributes:
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Inherited Access Arrays
	public static final Lazy [] [] childInheritedAttributes = new Lazy[1][];

	// Local attribute support arrays, indexed by local attribute
	public static final boolean [] localDecorable = new boolean[num_local_attrs];   
	/**
	 * These arrays are sized by the local attribute count, and the getters below index them
	 * directly by key, so a key outside that count throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [] [] localInheritedAttributes = new Lazy[num_local_attrs][];
	//  forward productions only:  forward lhs inherited
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];		

	/** For polymorphic nodes: which child's tvars we are using. */
	public static final int [] childInhContextTypeVars = {-1};
	/** For polymorphic nodes: which tvars we need to fetch contexts for. */
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the evaluated token; getChild__G_0 replaces it with the
	 * demanded value, while getChildLazy returns whatever is stored at the time.
	 */
	private Object child;

	/**
	 * Every other constructor delegates here, defaulting the origin to null and isUniqueInvocation
	 * to false when they are not given.
	 */
	public PemptyDclComment(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object child) {
		super(__origin, isUniqueInvocation);
		this.child = child;
	}

	public PemptyDclComment(final NOriginInfo __origin, final Object child) {
		this(__origin, false, child);
	}

	public PemptyDclComment(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PemptyDclComment(final Object child) {
		this(null, child);
	}

	/**
	 * As the callers that still give a location annotation build it; the location is not kept.
	 */
	public PemptyDclComment(final Object child, final Object location) {
		// The location argument is dropped and only the child is kept.
		this(child);
	}

	public final TEmptyDclComment_t getChild__G_0() {
		// Demand the child and cache the evaluated value
		final TEmptyDclComment_t result = (TEmptyDclComment_t)Util.demand(child);
		// Storing the result back means later calls hand the already evaluated value to
		// Util.demand instead of the original thunk.
		child = result;
		return result;
	}

	@Override
	public final PemptyDclComment updateAnnos(final Object[] _ANNOS) {

		// Annotations may only be updated on non-unique nodes; the check runs only when assertions
		// are enabled.
		assert !isUnique;
		if(_ANNOS == null) {
			return this;
		}

		
		// The production declares no annotations, so any non-null array must be empty.
		assert 0 == _ANNOS.length;

		
		// The copy shares origin and child but goes through the two-argument constructor, so its
		// isUnique flag is false.
		return new PemptyDclComment(this.origin, this.child);
	}

	// Attribute access dispatch functions
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "_G_0";
			default:
				return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				// The token child is not decorable, and indexes outside the child count also give
				// false.
				return false;
			default:
				return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}


	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Slots not filled by initProductionAttributeDefinitions stay null.
	 */
	public Lazy getSynthesized(final int index){
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// There is no decorated child to rebuild from, so undecorating returns the node itself.
		return this;
	}

	// Forward support functions
	public boolean hasForward() {
		// Since this returns false, callers should not reach evalForward.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller ignored hasForward, so it fails with an internal error
		// rather than returning a tree.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment erroneously claimed to forward");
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

	public Lazy getLocalDecSite(final int key){
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:emptyDclComment";
	}

	public NDclComment duplicate(final Node newForwardParent, final ConsCell additionalNotes) {
		NOriginInfo oi;

		/**
		 * duplicate the origin info,
		 * with the given parent as redex when one is present.
		 */
		if (newForwardParent != null) {
			// With a forward parent, the new origin names this node as origin and the parent as
			// redex; additionalNotes is passed both as the origin notes and the redex notes.
			oi = new PoriginAndRedexOriginInfo(this, newForwardParent, additionalNotes, true, additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
		}

		// The uniqueness flag and the child reference carry over unchanged; only the origin info
		// is new.
		return new PemptyDclComment(oi, this.isUnique, this.child);
	}

	@Override
	public NDclComment updateOriginInfo(final NOriginInfo oi) {
		return new PemptyDclComment(oi, this.isUnique, this.child);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
	}

	static void initProductionAttributeDefinitions() {
		

		// errors is a collection attribute: the CAerrors holder is created only when the slot is
		// empty, so one already registered is reused, and setBase sets this production's own
		// contribution.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);			
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The base contribution is the empty list, so this production reports no errors itself.
return common.ConsCell.nil;
}
public final NLocation getSourceLocation() {
// Source position of this equation in the grammar file, used when reporting on the equation.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(71), Integer.valueOf(21), Integer.valueOf(2904), Integer.valueOf(2921));
}});

		// body is a plain attribute, so the slot is overwritten on each call instead of checked
		// for null.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = 
new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new StringCatter("");
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(72), Integer.valueOf(4), Integer.valueOf(72), Integer.valueOf(18), Integer.valueOf(2926), Integer.valueOf(2940));
}};


		// Same pattern as errors: reuse any CAupDocConfig holder and give this production an
		// empty-list base.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);			
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(73), Integer.valueOf(4), Integer.valueOf(73), Integer.valueOf(26), Integer.valueOf(2945), Integer.valueOf(2967));
}});

		// doEmit is false for this production, marking the empty comment as something not to emit.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = 
new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Boolean.valueOf(false);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(74), Integer.valueOf(4), Integer.valueOf(74), Integer.valueOf(23), Integer.valueOf(2972), Integer.valueOf(2991));
}};

	}

	/**
	 * One shared Prodleton instance serves runtime type lookups and reification for this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PemptyDclComment> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PemptyDclComment> {
		@Override
		public PemptyDclComment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with DclComment, there must be
			// exactly one child AST, and there must be no annotation names; with two child ASTs,
			// for example, it fails with "expected 1 child(ren), but got 2."
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:emptyDclComment AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:emptyDclComment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object child = null;

			try {
				// A failure reifying the child is rethrown naming the production, child "_G_0",
				// child count 1 and index 0, so the trace shows which child failed.
				child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:emptyDclComment", "_G_0", 1, 0, e);
			}

			// The origin records the source AST and the rewrite rules and is tagged as coming from
			// reification.
			return new PemptyDclComment(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		@Override
		public PemptyDclComment constructDirect(final Object[] _CHILDREN, final Object[] _ANNOS) {
			int counter = 0;

			// Only the first child is read, and _ANNOS is not consulted since the production has
			// no annotations.
			final Object child = _CHILDREN[counter];
			counter++;
			counter = 0;

			// The single-argument constructor leaves the origin null and isUnique false.
			return new PemptyDclComment(child);
		}

		public String getName() { return "silver:compiler:extension:doc:core:doclang:emptyDclComment"; }

		/**
		 * Links this production to the shared nonterminal descriptor for DclComment.
		 */
		public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() { return NDclComment.nonterminalton; }

		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclComment ::= silver:compiler:extension:doc:core:doclang:EmptyDclComment_t)";
		}

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is declared on the parent class, so the inherited attribute names are those
		 * of DclComment.
		 */
		public String[] getOccursInh() { return PemptyDclComment.occurs_inh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}


	@Override
	public RTTIManager.Prodleton<PemptyDclComment> getProdleton() { return prodleton; }

	public static final NodeFactory<NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclComment> {
		@Override
		public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a fresh construction origin from the caller's context and marks the node
			// non-unique; annotations are ignored.
			return new PemptyDclComment(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is a one-argument function with no named parameters, applied to
			// EmptyDclComment_t and returning DclComment, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyDclComment_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:emptyDclComment"; }
	}

}
