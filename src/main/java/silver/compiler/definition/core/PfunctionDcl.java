/*
 * Represents one node of the function-declaration production, an AGDcl with four children: a
 * function keyword terminal, a Name, a FunctionSignature and a ProductionBody. Children are held
 * as Object so they may arrive as unevaluated thunks. The typed getters force them with
 * Util.demand and cache the forced value back into the field, and the index-based accessors
 * dispatch to those getters or to the raw fields. The static tables hold attribute slots shared by
 * every instance, while duplicate, updateOriginInfo and evalUndecorate rebuild the node around new
 * origin information. The nested Prodleton rebuilds a node from a reflected AST after checking its
 * shape, and Factory builds one from a child array.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:functionDcl: a declaration of a function.
 */
public final class PfunctionDcl extends NAGDcl {
	/**
	 * Child indices; they must agree with the order of childNames, childTypes, the switch cases
	 * below and the constructor arguments, so the keyword is 0 and body is 3.
	 */
	public static final int i__G_0 = 0;
	public static final int i_id = 1;
	public static final int i_ns = 2;
	public static final int i_body = 3;
	/**
	 * childTypes is null at index 0 because the keyword child is a terminal rather than a
	 * nonterminal; the other entries name the nonterminal each child must have.
	 */
	public static final String[] childNames = new String[] {"_G_0", "id", "ns", "body"};
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:core:FunctionSignature", "silver:compiler:definition:core:ProductionBody"};
	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so a key
	 * passed to getLocal, isLocalDecorable or the other local lookups must be below it or the
	 * array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all instances share one set of attribute definitions; this class
	 * only allocates them, and its initProductionAttributeDefinitions adds nothing.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but rows are allocated in the static block below only for decorable
	 * children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal. The
		// keyword row at index 0 stays null, matching isChildDecorable returning false for it, so
		// getChildInheritedAttributes(0) returns null.
		childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_ns] = new Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
		childInheritedAttributes[i_body] = new Lazy[silver.compiler.definition.core.NProductionBody.num_inh_attrs];
	}

	/**
	 * Child slots may hold a thunk until first demanded; they are not final because the getters
	 * overwrite them with the forced value.
	 */
	private Object child__G_0;
	private Object child_id;
	private Object child_ns;
	private Object child_body;

	/**
	 * Primary constructor: every other origin-taking constructor funnels here, with
	 * isUniqueInvocation defaulting to false and origin defaulting to null.
	 */
	public PfunctionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_id = c_id;
		this.child_ns = c_ns;
		this.child_body = c_body;
	}

	public PfunctionDcl(final NOriginInfo origin, final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body) {
		this(origin, false, c__G_0, c_id, c_ns, c_body);
	}

	public PfunctionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body) {
		this(null, isUniqueInvocation, c__G_0, c_id, c_ns, c_body);
	}

	public PfunctionDcl(final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body) {
		this((NOriginInfo) null, c__G_0, c_id, c_ns, c_body);
	}

	/**
	 * Constructors that also take the location annotation of AGDcl.
	 */
	public PfunctionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) {
		// This form passes no origin to the superclass, only the uniqueness flag and the location
		// annotation value.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_id = c_id;
		this.child_ns = c_ns;
		this.child_body = c_body;
	}

	public PfunctionDcl(final Object c__G_0, final Object c_id, final Object c_ns, final Object c_body, final Object a_silver_core_location) {
		this(false, c__G_0, c_id, c_ns, c_body, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TFunction_kwd getChild__G_0() {
		// Forces the child and stores the result so later calls skip the demand; the cast throws
		// ClassCastException if the forced value is not a TFunction_kwd.
		final silver.compiler.definition.core.TFunction_kwd result = (silver.compiler.definition.core.TFunction_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final silver.compiler.definition.core.NFunctionSignature getChild_ns() {
		final silver.compiler.definition.core.NFunctionSignature result = (silver.compiler.definition.core.NFunctionSignature) Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionBody getChild_body() {
		final silver.compiler.definition.core.NProductionBody result = (silver.compiler.definition.core.NProductionBody) Util.demand(child_body);
		child_body = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "id";
		case 2: return "ns";
		case 3: return "body";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only children 1 to 3 are nonterminals that get decorated; the keyword terminal and any
		// out-of-range index report false.
		switch (index) {
		case 1: return true;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// getChild forces the child through its getter, whereas getChildLazy below hands back the
		// stored slot, which may still be a thunk; out-of-range indices yield null in both.
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_id();
		case 2: return getChild_ns();
		case 3: return getChild_body();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_id;
		case 2: return child_ns;
		case 3: return child_body;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index gets null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes straight into the shared table: an index outside num_syn_attrs throws, and a
		// slot that was never filled returns null.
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
		// Rebuilds an undecorated copy. The keyword terminal is reused as stored since it is never
		// decorated, while the three nonterminal children come from the decorated context in
		// undecorated, lazy form. The origin is kept, but the uniqueness flag resets to false
		// through the five-argument constructor.
		return new PfunctionDcl(this.origin, this.child__G_0, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_body));
	}

	@Override
	public boolean hasForward() {
		// Declares no forward, so evalForward must never be reached; it throws if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:functionDcl erroneously claimed to forward");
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
		return "silver:compiler:definition:core:functionDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// Copies the node with fresh origin information that points back to this node; when a
		// redex is given the origin also records it along with the notes, otherwise only this node
		// and the notes.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The children are passed by reference, so the copy shares any already-forced child with
		// this node, and isUnique is carried over.
		return new PfunctionDcl(oi, this.isUnique, this.child__G_0, this.child_id, this.child_ns, this.child_body);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness with only the origin swapped; this node itself is left
		// unchanged.
		return new PfunctionDcl(oi, this.isUnique, this.child__G_0, this.child_id, this.child_ns, this.child_body);
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on every call rather than a shared instance being returned.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Empty: this production adds no entries to the static attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PfunctionDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfunctionDcl> {
		@Override
		public PfunctionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only with assertions enabled; otherwise mismatched arrays reach the
			// checks below.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Rejects the AST when the caller expects a type that does not unify with AGDcl,
			// before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionDcl AST.");
			}
			// Shape check: given 3 child ASTs the message reads expected 4 child(ren), but got 3.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:functionDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all fails this comparison, while an
			// empty annotationNames array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:functionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				// Children are reified one by one against their declared types. A failure is
				// wrapped with the production name, child name, child count 4 and index, so the
				// error shows which child broke, and later children are not reified.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Function_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "_G_0", 4, 0, e);
			}
			final Object c_id;
			try {
				c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "id", 4, 1, e);
			}
			final Object c_ns;
			try {
				c_ns = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "ns", 4, 2, e);
			}
			final Object c_body;
			try {
				c_body = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:functionDcl", "body", 4, 3, e);
			}
			// Reified nodes get origin info citing the source AST and the rules with the
			// reification origin type; uniqueness defaults to false.
			return new PfunctionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_id, c_ns, c_body);
		}

		@Override
		public PfunctionDcl constructDirect(final Object[] children, final Object[] annos) {
			// Builds without origin or uniqueness and ignores annos; children must hold at least
			// four entries in constructor order, or the array access throws.
			return new PfunctionDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:functionDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Function_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:FunctionSignature silver:compiler:definition:core:ProductionBody)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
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

	@Override
	public RTTIManager.Prodleton<PfunctionDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin; the annotations
			// array is ignored and the node is never marked unique.
			return new PfunctionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a four-parameter function type with no named parameters, applied in
			// turn to the four child types and finally to the AGDcl result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Function_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:functionDcl";
		}
	}
}
