/*
 * Defines the one-child Strategy node that wraps another Strategy `s` and has no behaviour of its
 * own: it forwards to a sequence node whose first part is `s` and whose second is an all node
 * around a fresh topDown of `s`. The child is stored as an unevaluated value and is forced and
 * cached on first use. The static attribute tables are sized from `Init` and filled once, with
 * `initProductionAttributeDefinitions` installing the pretty-print equation. The nested
 * `Prodleton` rebuilds the node from an AST with strict checks, and `Factory` builds it from a
 * plain children array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PtopDown extends silver.rewrite.NStrategy {

	// Class Members
	public static final int i_s = 0;
	
	/**
	 * A single entry, so index 0 here, `i_s` and every switch below all refer to the one child
	 * `s`.
	 */
	public static final String[] childTypes = { "silver:rewrite:Strategy", };
	/**
	 * Every per-local array below is sized by this count, so a local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_topDown;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes     = new common.Lazy[silver.rewrite.NStrategy.num_syn_attrs];
	/**
	 * There is one row per child, and row 0 is allocated in the static block with one slot per
	 * inherited attribute of Strategy.
	 */
	public static final common.Lazy[][] childInheritedAttributes= new common.Lazy[1][];
	public static final common.Lazy[] localAttributes           = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites             = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes= new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes= new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];

	public static final boolean[] localIsForward      = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the only child, marking it as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	// Variables and constructors
	static {
		// This must run before any equation is stored, because row 0 would otherwise be null.
		childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	}
	
	/**
	 * Holds either a lazy value or the already-demanded Strategy, and `getChild_s` replaces the
	 * former with the latter.
	 */
	private Object child_s;

	public PtopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}
	public PtopDown(final NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
	public PtopDown(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
	public PtopDown(final Object c_s) { this(null, c_s); }


	// Accessors for children
	public final silver.rewrite.NStrategy getChild_s() {
		// Forcing and then storing the result back means later calls skip re-evaluation and always
		// see the same node.
		silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}


	// Child access by index
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than an exception.
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object as-is, possibly still unevaluated, so nothing is forced
			// here.
			case 0: return this.child_s;
			default: return null;
		}
	}
	
	/**
	 * No index has a declaration site, so every call returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }


	// Attribute access by index
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Keeps this node's origin but rebuilds the child from the context's undecorated child 0.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtopDown(origin, context.childUndecoratedLazy(0));
	}
	public boolean hasForward() { return true; }

	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds the sequence of `s` and an all node over a new topDown of `s`, with `s` taken
		// each time as an undecorating transform of decorated child 0. Each of the three new nodes
		// gets its own construction origin from the context node, and the result is duplicated for
		// forwarding with a source-location string.
		return (common.Node) new silver.rewrite.Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.rewrite.Pall(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PtopDown(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 203, 14, 203, 34, 4870, 4890)");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }


	// Locals access by index
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}


	// Node Functions
	public final String getName() { return "silver:rewrite:topDown"; }
	/**
	 * Only the top copy records the redex; the child is duplicated with a null redex, so its
	 * origin is the plain kind. For example, with a non-null redex the new node gets redex origin
	 * info while its copied child does not.
	 */
	public final NStrategy duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi = (redex != null) ?
			new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PtopDown(oi, getChild_s().duplicate(null, notes));
	}
	public final NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Reuses the raw child slot, so swapping origin info never forces the child.
		return new PtopDown(oi, this.child_s);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	static void initProductionAttributeDefinitions() {
		// Init the synthesized attributes for equations
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("topDown(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (((common.NodeFactory) common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null);
						}
					})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtopDown> {
		public PtopDown reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays and must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			// The requested result type must unify with Strategy; for example, asking for any
			// other base type raises the error.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + 
					", but found " + givenType.toString() + " production silver:rewrite:topDown AST.");
			}
			// Exactly one child AST is required; zero or two both fail here.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:rewrite:topDown expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means that any supplied annotation name makes the arrays
			// unequal and is rejected.
			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:topDown expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				// A failure while reifying the child is rethrown tagged with this production,
				// child name "s", child count 1 and index 0.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:topDown", "s", 1, 0, e);
			}
			// The origin points at the source AST and is marked as coming from reification.
			return new PtopDown(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}

		@Override
		public PtopDown constructDirect(final Object[] children, final Object[] annos) {
			// Only `children[0]` is read, and `annos` is ignored because the production has no
			// annotations.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			counter = 0;
			
			return new PtopDown(c_s);
		}

		public final String getName() { return "silver:rewrite:topDown"; }
		public final common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		public final String getTypeUnparse() { return "top::Strategy ::= s::Strategy "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<PtopDown> getProdleton() { return prodleton; }

	// Factory
	public static final common.RTTIManager.Prodleton<PtopDown> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategy> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NStrategy> {
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a new construction origin from the caller's context; the annotations array is
			// not consulted.
			return new PtopDown(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final common.AppTypeRep getType() {
	                // Describes a one-argument function, with no named parameters, from Strategy
	                // to Strategy.
	                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}
		public final String toString() { return "silver:rewrite:topDown"; }
	}
}
