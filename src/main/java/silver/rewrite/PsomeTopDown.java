/*
 * Defines a Strategy node with exactly one child strategy, kept in child_s, which forwards to a
 * new tree built from that child. The tree is a Pchoice whose first branch is the child itself and
 * whose second is a Psome wrapping a fresh PsomeTopDown over the same child. Attribute slot tables
 * are static, so every instance shares them, and initProductionAttributeDefinitions fills the
 * pretty-print slot once. Nodes come from the constructors, from the Factory through an
 * OriginContext, or from the Prodleton, which either reifies an AST after checking its type, child
 * count and annotations, or builds directly from an array.
 */
package silver.rewrite;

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
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PsomeTopDown extends NStrategy  {
	/**
	 * Index of the single child s; it matches case 0 in getChild and getChildLazy.
	 */
	public static final int i_s = 0;
	
	public static final String[] childTypes =
		{ "silver:rewrite:Strategy" };
	/**
	 * The local count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_someTopDown;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all instances share one set of attribute definitions rather than
	 * holding their own.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// There is only one child, so one inner array is created, sized to the inherited-attribute
		// count.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or the forced NStrategy; getChild_s writes the demanded
	 * result back so later reads skip evaluation.
	 */
	private Object child_s;
	public final NStrategy getChild_s() {
		NStrategy undecorated = (NStrategy) Util.demand(child_s);
		child_s = undecorated;
		return undecorated;
	}
	
	/**
	 * All other constructors delegate here, defaulting the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PsomeTopDown(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}
	public PsomeTopDown(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PsomeTopDown(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PsomeTopDown(final Object c_s) {
		this(null, c_s);
	}
	
	@Override
	public Object getChild(final int i) {
		// Only index 0 exists; any other index yields null instead of throwing.
		switch(i) {
		case 0: return this.getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored value without forcing it, so the result may still be a thunk.
		switch(i) {
		case 0: return this.child_s;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child while keeping this node's origin.
		return new PsomeTopDown(this.origin, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The child is read decorated from the context and turned back into an undecorated thunk
		// for both uses. Each of the three new nodes gets its own construction origin from the
		// same context node. The inner PsomeTopDown only forwards again if its own forward is
		// demanded, so building this tree does not recurse without bound.
		return new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)),new Psome(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PsomeTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 245, 14, 245, 39, 5760, 5785)");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:rewrite:someTopDown";
	}
	
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		// The origin records this node as its source, and it also records the redex only when one
		// is given.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo((Node)this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo((Node)this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// getChild_s forces the child. It is duplicated with a null redex, so only the top node
		// carries redex information.
		return new PsomeTopDown(oi, getChild_s().duplicate(null, notes));
	}
	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; child_s is passed on unforced.
		return new PsomeTopDown(oi, child_s);
	}
	
	public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown> {
		public Prodleton() { }
		
		@Override
		public PsomeTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; the checks below always run.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			// The result type is checked first, so a type mismatch is reported before a wrong
			// child count.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:someTopDown AST.");
			
			if (childASTs.length != 1)
				throw new SilverError("Production silver:rewrite:someTopDown expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:rewrite:someTopDown expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_s = null;
			// A failure reifying the child is rethrown with the production name, child name s,
			// child count 1 and index 0, for tracing.
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch(final SilverException silver$e) {
				throw new ChildReifyTraceException("silver:rewrite:someTopDown", "s", 1, 0, silver$e);
			}
			
			// The origin marks the node as produced by reification from origAST.
			return new PsomeTopDown(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
		}
		@Override
		public PsomeTopDown constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] as given, possibly unevaluated. Annotations are ignored because
			// this production has none, and no origin is set.
			final Object c_s = children[counter]; counter++;
			counter = 0;
			return new PsomeTopDown(c_s);
		}
		
		@Override
		public String getName() {
			return "silver:rewrite:someTopDown";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy ";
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
			return PsomeTopDown.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return PsomeTopDown.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsomeTopDown.childInheritedAttributes;
		}
		
	}
	@Override
	public RTTIManager.Prodleton<PsomeTopDown> getProdleton() {
		return PsomeTopDown.prodleton;
	}
	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		public Factory() { }
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is stored as is; the origin is derived from the caller's context.
			return new PsomeTopDown(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes a one-argument function type from Strategy to Strategy: the function type is
			// applied first to the parameter type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}
		
		@Override
		public final String toString() { return "silver:rewrite:someTopDown"; }
		
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}
	static void initProductionAttributeDefinitions() {
		
		// Builds cat(cat(text "someTopDown(", child pp), text ")"). The child's pp is wrapped in a
		// Thunk, so it is computed only when the document is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("someTopDown(")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Fetches the pp member of the Show instance for decorated values, then
						// invokes it as a factory on the lazily decorated child 0.
						return ((NodeFactory)(Util.<Object>uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0) }, null);
					}
				})), new Ptext(false, new StringCatter(")")));
			}
		};
	}
}
