/*
 * Defines a rewrite strategy node with one child strategy. When decorated, it forwards to a choice
 * node whose first alternative is the child and whose second is an all node wrapping a new
 * allTopDown of that same child. Static tables indexed by Init attribute numbers hold the
 * attribute definitions that every instance shares, and initProductionAttributeDefinitions fills
 * the pp slot. Prodleton rebuilds nodes from reified ASTs or raw child arrays, and Factory builds
 * them from an origin context. The child may be held as a thunk; getChild_s forces it on first
 * access.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;

import java.util.Arrays;

public final class PallTopDown extends NStrategy {



	/**
	 * Sizes every local-attribute table below, so all of them have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allTopDown;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_syn_attrs];
	/**
	 * There is one row per child. The only row, index 0 (i_s), gets one slot for each inherited
	 * attribute of Strategy.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		
		
		childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
		
	}

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final int i_s = 0;
	

	public static final String[] childTypes = {
		"silver:rewrite:Strategy"
	};

	/**
	 * Holds either the child value or an unevaluated thunk. getChild_s forces and caches it, while
	 * getChildLazy and updateOriginInfo pass it on unforced.
	 */
	private Object child_s;

	/**
	 * The shorter constructors below chain here, using a null origin and isSpecial false when
	 * those are omitted.
	 */
	public PallTopDown(final silver.core.NOriginInfo origin, final boolean isSpecial, final Object c_s) {
		super(origin, isSpecial);
		child_s = c_s;
	}
	public PallTopDown(final silver.core.NOriginInfo origin,  final Object c_s) { this(origin, false, c_s); }
	public PallTopDown(final boolean isSpecial,  final Object c_s) { this(null, isSpecial, c_s); }
	public PallTopDown( final Object c_s) { this(null, c_s); }

	
	public static final common.RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PallTopDown> {
		
		@Override
		public final PallTopDown reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This check only runs when assertions are enabled; the checks below always run.
			assert(annotationNames.length == annotationASTs.length);
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			// The requested result type must unify with Strategy, otherwise both types are named
			// in the error.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allTopDown AST.");

			// Exactly one child AST is accepted, so both zero and two children raise an error.
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected 1 child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = new String[] {
			};
			// This production has no annotations, so any non-empty name array fails; for example,
			// ["x"] is reported as "no" expected against "x" received.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:allTopDown expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// get children
			Object c_s = null;
			// A failure while reifying the child is rewrapped with the production name, child name
			// "s", child count 1 and index 0, so the trace shows where it happened.
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:allTopDown", "s", 1, 0, e);
			}

			// return
			return new PallTopDown(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), 
				c_s);
		}
		
		@Override
		public final PallTopDown constructDirect(final Object[] children, final Object[] annotations) {
			// The counter walks the children and is then reset for annotations, of which there are
			// none; the annotations array is never read.
			int counter = 0;
			Object c_s = children[counter];
			counter++;
		
			
			counter = 0;
		
			return new PallTopDown(c_s);
		}
		@Override
		public final String getName() { return "silver:rewrite:allTopDown"; }

		@Override
		public final common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return nonterminalton; }

		@Override
		public final String getTypeUnparse() { return "top::Strategy ::= s::Strategy "; }

		@Override
		public final int getChildCount() { return 1; }

		@Override
		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() { return occurs_inh; }

		@Override
		public final String[] getChildTypes() { return childTypes; }

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PallTopDown> getProdleton() {
		return prodleton;
	}

	
	public static final common.NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategy> {
		public Factory() { super(); }
		@Override
		public final NStrategy invoke(final common.OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PallTopDown(origin.makeNewConstructionOrigin(true), 
					children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type describes a one-argument function from Strategy to Strategy, with no named
			// annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}
		@Override
		public final String toString() { return "silver:rewrite:allTopDown"; }
	}	
	
	

	
	
	public final silver.rewrite.NStrategy getChild_s() {
		// demand replaces a thunk with its value, so later calls do not evaluate it again.
		child_s = common.Util.demand(child_s);
		return (silver.rewrite.NStrategy)child_s;
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_s();
			// Any index other than 0 yields null rather than throwing.
			default: return null;
		}
	}
	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_s;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so this is null for every index.
	 */
	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	/**
	 * The index is an Init attribute slot; slots never assigned in
	 * initProductionAttributeDefinitions hold null.
	 */
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public final common.Node evalUndecorate(final DecoratedNode context) {
		// Keeps this node's origin and takes the child lazily in undecorated form from the
		// context.
		return new PallTopDown(origin, context.childUndecoratedLazy(i_s));
	}

	@Override
	public final boolean hasForward() {
		return true;
	}
	public final common.Node evalForward(final DecoratedNode context) {
		// Each of the three new nodes gets its own construction origin from the context node. The
		// child is undecorated and passed twice, so the nested allTopDown wraps the same child
		// again. duplicateForForwarding tags the result with the forwarding node and a source
		// location.
		return new silver.rewrite.Pchoice(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new silver.rewrite.Pall(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PallTopDown(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 224, 14, 224, 37, 5306, 5329)");
	}
	public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public final boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public final common.Lazy getLocal(final int i) { return localAttributes[i]; }

	public final common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }



	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public final String getName() {
		return "silver:rewrite:allTopDown";
	}
	@Override
	public final NStrategy duplicate(final Node redex, final ConsCell consExprs) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. The child is duplicated with a null redex, so only the top node
		// carries redex information.
		silver.core.NOriginInfo oi; if(redex != null) { oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, consExprs, true, consExprs, common.OriginsUtil.SET_AT_NEW_OIT); } else { oi = new silver.core.PoriginOriginInfo(this, true, consExprs, common.OriginsUtil.SET_AT_NEW_OIT); } return new PallTopDown(oi, getChild_s().duplicate(null, consExprs));
	}
	@Override
	public final NStrategy updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Only the origin changes, and the child is shared without forcing it.
		return new PallTopDown(oi, child_s);
	}

	
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
	

	static void initProductionAttributeDefinitions() {
		// The pp is cat(cat(text "allTopDown(", child pp), text ")"), so a child printing as x
		// gives allTopDown(x). The child's pp is deferred in a thunk and computed through the Show
		// instance for decorated values.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("allTopDown(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return (common.Util.<common.NodeFactory>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_s)}, null);
		}})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
		}};
		
		
	}
	
	
}
