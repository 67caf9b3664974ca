/*
 * Represents one qualifier-list entry made of a keyword child and a rest-of-list child. Children
 * are held as raw (possibly unevaluated) values and forced on demand by the getters. Attribute
 * slots live in static arrays shared by every instance; their sizes come from Init counts when the
 * class is initialized. initProductionAttributeDefinitions fills two collection slots. The
 * "closed" slot gets a constant true, and the "errors" slot reports a duplicate whenever the rest
 * of the list is itself closed. Prodleton and Factory are the reflective and direct ways to build
 * nodes, and both feed the same constructors.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PclosedNTQualifier extends NNTDeclQualifiers {

	/**
	 * Each child field holds either an unevaluated value or its forced result; the getters
	 * overwrite the field with the demanded value so later reads skip the demand.
	 */
	private Object child_closed;
	private Object child_rest;
	/**
	 * Index constants match the switch cases below: 0 is the keyword child and 1 is the rest of
	 * the list.
	 */
	public static final int i__G_1 = 0;
	public static final int i_rest = 1;
	public final TClosed_kwd getChild__G_1() {
		// Util.demand forces the stored value, and the cast assumes it yields the keyword token
		// type.
		TClosed_kwd result = (TClosed_kwd)Util.demand(child_closed);
		this.child_closed = result;
		return result;
	}
	public final NNTDeclQualifiers getChild_rest() {
		NNTDeclQualifiers result = (NNTDeclQualifiers)Util.demand(child_rest);
		this.child_rest = result;
		return result;
	}
	/**
	 * Index 0 is reported as "_G_1" even though its field is child_closed; any index other than 0
	 * or 1 yields null.
	 */
	public final String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "_G_1";
			case 1: return "rest";
			default: return null;
		}
	}
	/**
	 * Only the rest child can be decorated, which matches childTypes holding null for index 0.
	 */
	public final boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	public final Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_1();
			case 1: return getChild_rest();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_closed;
			case 1: return child_rest;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_closedNTQualifier;
	public static final String[] occurs_local = new String[PclosedNTQualifier.num_local_attrs];
	public final int getNumberOfLocalAttrs() { return PclosedNTQualifier.num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public static final Lazy[] synthesizedAttributes = new Lazy[NNTDeclQualifiers.num_syn_attrs];
	/**
	 * The outer array has one entry per child, but only index 1 gets an inner array; index 0 stays
	 * null because the keyword child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		PclosedNTQualifier.childInheritedAttributes[1] = new Lazy[NNTDeclQualifiers.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PclosedNTQualifier.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PclosedNTQualifier.num_local_attrs];
	public final common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public static final common.Lazy[] localDecSites = new common.Lazy[PclosedNTQualifier.num_local_attrs];
	public final common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public static final Lazy[][] localInheritedAttributes = new Lazy[PclosedNTQualifier.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNTDeclQualifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PclosedNTQualifier.num_local_attrs];
	/**
	 * Both children use -1 here, so no child is tied to a context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PclosedNTQualifier.num_local_attrs];
	public final Lazy[] getChildInheritedAttributes(int c) {
		return childInheritedAttributes[c];
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public final boolean isLocalDecorable(int key) { return localDecorable[key];  }
	public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
	/**
	 * Returning false means evalForward is never expected to run for this production.
	 */
	public final boolean hasForward() { return false; }

	// Constructor
	public PclosedNTQualifier(final NOriginInfo o, final boolean isUniqueInvocation,
			final Object c_closed, final Object c_rest) {
		// Children are stored as given and not demanded, so construction never forces them.
		super(o, isUniqueInvocation);
		this.child_closed = c_closed;
		this.child_rest = c_rest;
	}

	public PclosedNTQualifier(final NOriginInfo o,
			final Object c_closed, final Object c_rest) {
		// The shorter constructors default isUniqueInvocation to false and the origin to null.
		this(o, false, c_closed, c_rest);
	}

	public PclosedNTQualifier(final boolean isUniqueInvocation,
			final Object c_closed, final Object c_rest) {
		this(null, isUniqueInvocation, c_closed, c_rest);
	}
	
	public PclosedNTQualifier(final Object c_closed, final Object c_rest) {
		this(null, c_closed, c_rest);
	}
	
	@Override
	public PclosedNTQualifier updateAnnos(final Object[] anns) {
		// The production declares no annotations, so a null array returns this node and anything
		// else must be empty. A new node is then built from the same raw children.
		assert !isUnique;
		if (anns == null) return this;
		assert anns.length == 0;
		return new PclosedNTQualifier(origin, child_closed, child_rest);
	}

	public Node evalForward(DecoratedNode context) {
		// Always throws, because hasForward reports that this production does not forward.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:closedNTQualifier erroneously claimed to forward");
	}
	public Node evalUndecorate(DecoratedNode cx) {
		// The keyword child is reused as stored, while the rest child is swapped for the
		// undecorated form of child 1 taken from the decorated context.
		return new PclosedNTQualifier(this.origin, this.child_closed, cx.childUndecoratedLazy(1));
	}
	public final static RTTIManager.Prodleton<PclosedNTQualifier> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PclosedNTQualifier> {

		@Override
		public final PclosedNTQualifier reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
			// The requested result type must unify with NTDeclQualifiers before any child is
			// reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:closedNTQualifier AST.");
			}
			if (childASTs.length != 2) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:closedNTQualifier expected 2 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotationNames = new String[] {  };
			// Any annotation name is rejected, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:closedNTQualifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object c_closed;
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production name, the child's name, the child count 2 and the child index, so the
				// trace identifies which child broke.
				c_closed = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Closed_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:closedNTQualifier", "_G_1", 2, 0, e); 
			}
			Object c_rest;
			try {
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:closedNTQualifier", "rest", 2, 1, e); 
			}
			// The new node's origin records the source AST and the rules, and is marked as set
			// from reification.
			return new PclosedNTQualifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_closed, c_rest);
		}

		@Override
		public PclosedNTQualifier constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			// Children are read positionally: index 0 is the keyword and index 1 is the rest. The
			// annotations array is ignored and the origin is left null.
			Object c_closed = children[counter];
			counter++;
			Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PclosedNTQualifier(c_closed, c_rest);
		}

		public final String getName() {
			return "silver:compiler:definition:core:closedNTQualifier";
		}

		public final common.RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() {
			return NNTDeclQualifiers.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Closed_kwd silver:compiler:definition:core:NTDeclQualifiers)";
		}

		public final int getChildCount() {
			return 2;
		}

		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			return PclosedNTQualifier.occurs_inh;
		}
		
		public final String[] getChildNames() {
			return PclosedNTQualifier.childNames;
		}
		
		public final String[] getChildTypes() {
			return PclosedNTQualifier.childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return PclosedNTQualifier.childInheritedAttributes;
		}
	}
	public final static String[] childNames = new String[] {"_G_1", "rest", };
	/**
	 * The keyword child has no nonterminal type name, so its entry is null.
	 */
	public final static String[] childTypes = new String[] {null, "silver:compiler:definition:core:NTDeclQualifiers", };

	public final RTTIManager.Prodleton<PclosedNTQualifier> getProdleton() { return PclosedNTQualifier.prodleton; }
	public static final NodeFactory<NNTDeclQualifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NNTDeclQualifiers> {
		public Factory() {}
		public final NNTDeclQualifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context, and the node is never marked
			// unique.
			return new PclosedNTQualifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// The type is built as a curried application: a two-argument function applied first to
			// Closed_kwd and then to NTDeclQualifiers, with NTDeclQualifiers as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Closed_kwd")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
		}

		public final String toString() { return "silver:compiler:definition:core:closedNTQualifier"; }
	}
	public final int getNumberOfChildren() { return 2; }

	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"); }

	public final NNTDeclQualifiers duplicate(Node oi, ConsCell annotations) {
		// With a null oi the copy gets a plain origin, and otherwise it gets an origin that also
		// records the redex. The keyword child is shared as stored, while the rest is forced and
		// deep-duplicated with a null oi.
		return new PclosedNTQualifier(oi == null ? new PoriginOriginInfo(this, true, annotations, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, oi, annotations, true, annotations, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, child_closed, getChild_rest().duplicate(null, annotations));
	}

	public final NNTDeclQualifiers updateOriginInfo(NOriginInfo oi) {
		// Only the origin changes; both children are passed through unforced.
		return new PclosedNTQualifier(oi, isUnique, child_closed, child_rest);
	}

	public final String getName() { return "silver:compiler:definition:core:closedNTQualifier"; }

	/**
	 * For each slot, the collection object is created only if the slot is still empty, and then
	 * this production's piece is appended to it.
	 */
	static void initProductionAttributeDefinitions() {

//	Synthesized attributes for silver:compiler:definition:core:closed
		if (synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAclosed(Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// This entry always contributes true to "closed", whatever its children hold.
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation() {
				// The source location is reported for this piece in diagnostics.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(21), Integer.valueOf(2534), Integer.valueOf(2553));
			}
		});

//	Synthesized attributes for silver:langutil:errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers]).addPiece(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The error is raised only when the rest of the list is itself closed. For "closed
				// closed", the outer node's child 1 is the inner closed entry, whose "closed" is
				// true, so the outer node yields a one-element list. The inner node's rest has no
				// "closed", so it yields nil. The error itself sits in a thunk and is built only
				// when that list element is forced.
				return ((Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_closed__ON__silver_compiler_definition_core_NTDeclQualifiers)).booleanValue() ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error's origin context is built from this node, so the message is
						// attributed to the outer qualifier.
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new StringCatter("Duplicate 'closed' qualifier"));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			
			public final NLocation getSourceLocation() {
				// The second piece carries its own source span, separate from the "closed" piece.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(97), Integer.valueOf(2556), Integer.valueOf(2651));
			}
		});
	}
}
