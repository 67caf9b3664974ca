/*
 * Builds declarations that derive a list of type classes (child 0, a NameList) for one nonterminal
 * (child 1, a QName). Apart from its unparse text, the node's meaning comes from evalForward,
 * which pattern-matches the decorated name list. A cons list becomes a PappendAGDcl of a
 * PderiveDcl for the head and a new PderiveTCsOnOneNTDcl for the tail, so each forwarding step
 * peels off one class. A one-element list becomes a lone PderiveDcl. The getters force children on
 * first access, and the static tables hold attribute equations that all instances share; the
 * Prodleton and Factory rebuild instances from reflected ASTs or argument arrays.
 */
package silver.compiler.extension.deriving;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.TypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PderiveTCsOnOneNTDcl extends NAGDcl {

	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the
	 * childInheritedAttributes table; they match the order of childNames and childTypes.
	 */
	public static final int i_tcs = 0;
	public static final int i_nt = 1;
	public static final String[] childNames = {"tcs", "nt"};
	public static final String[] childTypes = {"silver:compiler:definition:core:NameList", "silver:compiler:definition:core:QName"};
	/**
	 * Every per-local table below is sized from this Init count when the class loads, so the
	 * tables must stay in step with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute equations indexed by attribute id and shared by all instances; slots
	 * this production never fills stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inner array per child, each sized by that child's nonterminal inherited-attribute count
	 * in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	
	
	/**
	 * Each child field holds either an unforced thunk or the demanded node; the getters overwrite
	 * a thunk with its value once it has been forced.
	 */
	private Object child_tcs;
	private Object child_nt;
	/**
	 * Main constructor; the three shorter ones default the origin to null and isUniqueInvocation
	 * to false.
	 */
	public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tcs, final Object c_nt) {
		super(origin, isUniqueInvocation);
	
		this.child_tcs = c_tcs;
		this.child_nt = c_nt;
	}
	
	public PderiveTCsOnOneNTDcl(final NOriginInfo origin, final Object c_tcs, final Object c_nt) {
		this(origin, false, c_tcs, c_nt);
	}
	
	public PderiveTCsOnOneNTDcl(final boolean isUniqueInvocation, final Object c_tcs, final Object c_nt) {
		this(null, isUniqueInvocation, c_tcs, c_nt);
	}
	
	public PderiveTCsOnOneNTDcl(final Object c_tcs, final Object c_nt) {
		this(null, c_tcs, c_nt);
	}
	
	/**
	 * Forces the child with Util.demand and stores the result back, so later calls and
	 * getChildLazy return the node itself rather than re-running the thunk.
	 */
	public final silver.compiler.definition.core.NNameList getChild_tcs() {
		silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) common.Util.demand(child_tcs);
		child_tcs = result; // Free the reference to a chain of thunks
		return result;
	}
	
	public final silver.compiler.definition.core.NQName getChild_nt() {
		silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_nt);
		child_nt = result; // Free the reference to a chain of thunks
		return result;
	}
	
	/**
	 * Both children are decorable, and any index outside 0..1 reports false.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_tcs:return true;
			case i_nt:return true;
			default:return false;
		}
	}
	
	/**
	 * Forces the requested child; an index other than i_tcs or i_nt returns null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_tcs:return getChild_tcs();
			case i_nt:return getChild_nt();
		}
		return null;
	}
	
	/**
	 * Returns the stored object without forcing it, so it may still be a thunk if the matching
	 * getter has not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_tcs:return child_tcs;
			case i_nt:return child_nt;
		}
		return null;
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Builds an undecorated copy from the context's lazily undecorated children and keeps this
	 * node's origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PderiveTCsOnOneNTDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	
	/**
	 * Always true, so attributes not defined here are looked up on the tree that evalForward
	 * builds.
	 */
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds the forward by matching on the decorated tcs child. For example, "derive Eq, Ord on
	 * Foo" forwards to append(deriveDcl(Eq, Foo), deriveTCsOnOneNTDcl(Ord, Foo)). That second node
	 * then forwards to deriveDcl(Ord, Foo). The result goes through duplicateForForwarding with
	 * this node and the match's source position.
	 */
	@SuppressWarnings("unchecked")
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		// The scrutinee is the decorated tcs child. It is wrapped in a thunk and evaluated once,
		// when the matcher is entered.
		return context.childDecorated(0);
	}
});
return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
	public final silver.compiler.definition.core.NAGDcl eval() {
		// Fallback when no case matches: raises a Silver error naming the source position of the
		// match.
		return common.Util.<silver.compiler.definition.core.NAGDcl>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), (common.StringCatter)new common.StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:36:4\n")));
	}
});return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
 while(true) { final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
// Each loop iteration tests the production under the current scrutinee. The loop lets a name list
// built by some other production be matched after following its forward (see the end of the loop).
final common.Node scrutineeNode = scrutinee.getNode();
  // Cons case: child 0 is the head name, child 1 is the comma token and child 2 is the remaining
  // list.
  if(scrutineeNode instanceof silver.compiler.definition.core.PnameListCons) {
final common.Thunk<common.DecoratedNode> pvTc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		return scrutinee.childDecorated(0);
	}
});
new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
	public final silver.compiler.definition.core.TComma_t eval() {
		return (silver.compiler.definition.core.TComma_t)scrutinee.childAsIs(1);
	}
});
// The remaining list, decorated lazily; it becomes the tcs child of the recursive node built
// below.
final common.Thunk<common.DecoratedNode> pvRest = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		return scrutinee.childDecorated(2);
	}
});
// The nested thunks from here on only rename pattern variables and chain the failure fallback.
// Each one is evaluated at once, so their net effect is to build the append below.
return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail2 = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
	public final silver.compiler.definition.core.NAGDcl eval() {
		return matchFail.eval();
	}
});return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<silver.compiler.definition.core.NAGDcl> matchFail3 = new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
	public final silver.compiler.definition.core.NAGDcl eval() {
		return matchFail2.eval();
	}
});
return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
	public final silver.compiler.definition.core.NAGDcl eval() {
		return matchFail3.eval();
	}
});return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<common.DecoratedNode> tail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		return pvRest.eval();
	}
});return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<common.DecoratedNode> headTc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		return pvTc.eval();
	}
});return (silver.compiler.definition.core.NAGDcl) new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, (silver.compiler.definition.core.NAGDcl) new PderiveDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(headTc, new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	// The head PderiveDcl receives nt as a DecorationSiteWrapper around this node's decorated
	// child 1. The recursive PderiveTCsOnOneNTDcl for the tail instead receives an undecorated
	// copy of nt. PappendAGDcl then joins the two declarations.
	public final Object eval() {
		return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
	}
})), (silver.compiler.definition.core.NAGDcl) new PderiveTCsOnOneNTDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(tail, new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))));
} }).eval();
} }).eval();
} }).eval();
} }).eval();
} }).eval();
  }
  // One-element case: the whole forward is a single PderiveDcl, which ends the recursion started
  // by the cons case.
  if(scrutineeNode instanceof silver.compiler.definition.core.PnameListOne) {
final common.Thunk<common.DecoratedNode> singleTc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		// The only name in the list, decorated lazily and later undecorated to become the
		// PderiveDcl's class child.
		return scrutinee.childDecorated(0);
	}
});
return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
	public final silver.compiler.definition.core.NAGDcl eval() {
		return matchFail.eval();
	}
});return (silver.compiler.definition.core.NAGDcl)new common.Thunk<silver.compiler.definition.core.NAGDcl>(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() { public final silver.compiler.definition.core.NAGDcl eval() { final common.Thunk<common.DecoratedNode> oneTc = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
	public final common.DecoratedNode eval() {
		return singleTc.eval();
	}
});return (silver.compiler.definition.core.NAGDcl) new PderiveDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, common.Thunk.transformUndecorate(oneTc, new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// As in the cons case, nt reaches the PderiveDcl wrapped around this node's decorated
		// child 1, built only when the PderiveDcl demands it.
		return new silver.compiler.definition.core.NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
	}
}));
} }).eval();
} }).eval();
  }
// Neither case matched. If the list node forwards, the loop retries on its forward; otherwise the
// match-failure error is raised.
if(!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); }  scrutineeIter = scrutineeIter.forward();
 } } }.eval(context, matchExpr.eval());
} }).eval();
} }).eval()).duplicateForForwarding(context.getNode(), "Derive.sv:36:4");
	}
	
	/**
	 * Shared forward inherited-attribute equations, indexed by inherited attribute id.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * This lookup and the local-table lookups below index the static arrays directly. A key
	 * outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(int key) {
			return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
			return localDecorable[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Returns the name stored in occurs_local for the index, under the same bounds rule as the
	 * other local lookups.
	 */
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	
	/**
	 * Fully qualified production name, the same string reported by the Prodleton and the Factory.
	 */
	public String getName() {
		return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
	}
	
	/**
	 * Deep copy: both children are forced and duplicated with no redex. With a redex, the new
	 * origin records both this node and the redex; otherwise it records only this node.
	 */
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PderiveTCsOnOneNTDcl(oi, isUnique, this.getChild_tcs().duplicate(null, notes), this.getChild_nt().duplicate(null, notes));
	}
	
	/**
	 * Shallow copy that reuses the current child fields, which may still be unforced thunks, and
	 * only swaps the origin.
	 */
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PderiveTCsOnOneNTDcl(oi, this.isUnique, this.child_tcs, this.child_nt);
	}
	
	/**
	 * Every instance has the base type AGDcl, the same type the Prodleton checks against during
	 * reification.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Fills the unparse slot and must run before any instance's unparse is demanded, because the
	 * slot is null until then. For example, if tcs unparses to "Eq, Ord" and nt to "Foo", the
	 * result is "derive Eq, Ord on Foo;".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return (common.StringCatter)new common.StringCatter((common.StringCatter)new common.StringCatter("derive "), (common.StringCatter)new common.StringCatter((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), (common.StringCatter)new common.StringCatter((common.StringCatter)new common.StringCatter(" on "), (common.StringCatter)new common.StringCatter((common.StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";")))));
}
// Gives the equation its declaring position in the grammar source, for use in error reports.
public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 33, 16, 33, 58, 855, 897); } };		;
	
	}
	
	/**
	 * Reflection support: turns an AST back into this production and describes its shape (name,
	 * children, type) to the runtime.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> {
		public PderiveTCsOnOneNTDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			Object c_tcs = null;
			Object c_nt = null;
			
			// The requested result type must unify with AGDcl, the AST must have exactly two
			// children and it must have no annotations. Any mismatch throws SilverError before any
			// child is reified.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl AST.");
			if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = new String[0];
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnOneNTDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			try {
// Each child is reified at its declared type. A failure is rethrown as ChildReifyTraceException
// with the production name, child name, child count and child index, so the error shows where
// reification broke.
c_tcs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[0]);
			
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "tcs", 2, 0, e);
}
try {
c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnOneNTDcl", "nt", 2, 1, e);
}
			// The origin marks the node as coming from reification of origAST under the given
			// rules.
			return new PderiveTCsOnOneNTDcl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_tcs, c_nt);
		}
		
		
		/**
		 * Takes children[0] as tcs and children[1] as nt. annos is not read because the production
		 * declares no annotations, and the node gets a null origin.
		 */
		public PderiveTCsOnOneNTDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_tcs = children[counter];
			counter++;
			Object c_nt = children[counter];
			counter++;
			counter = 0;
			return new PderiveTCsOnOneNTDcl(c_tcs, c_nt);
		}
		
		public String getName() {
			return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
		}
		
		/**
		 * Reports the AGDcl nonterminal's descriptor, since this production builds AGDcl values.
		 */
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		
		/**
		 * Type signature in Silver syntax, matching childNames, childTypes and getType.
		 */
		public String getTypeUnparse() { return "top::AGDcl ::= tcs::NameList nt::QName "; }
		
		public int getChildCount() {
			return 2;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	public common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Single shared Prodleton, the one getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PderiveTCsOnOneNTDcl> prodleton = new Prodleton();
	
	public static final common.NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		/**
		 * Builds a node from an argument array in child order. Its origin comes from the calling
		 * origin context, not from reification.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
			return new PderiveTCsOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		
		public final common.AppTypeRep getType() {
			// Curried function type NameList -> QName -> AGDcl, with arity 2 and no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), ((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:NameList"))), ((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:QName"))), ((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
		}
		
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveTCsOnOneNTDcl";
		}
	}
}
