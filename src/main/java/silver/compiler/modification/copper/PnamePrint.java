/*
 * A node of the Name nonterminal that holds one keyword-token child, never decorates it, and gets
 * its behaviour by forwarding to a plain Pname node built from the string "print". Its own
 * attribute definitions are empty, so the static attribute tables keep their initial values. The
 * child stays lazy in child_print until getChild__G_0 forces it and caches the result. The nested
 * Prodleton rebuilds the node from a reflected AST after checking its type, child count and
 * annotations. The Factory builds the node from a children array and an origin context.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Forwards to a plain name "print".
public final class PnamePrint extends NName {
	/**
	 * Index of the only child. It is the single case in the isChildDecorable, getChild and
	 * getChildLazy switches.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = { "_G_0" }; public static final String[] childTypes = {null};
	
	/**
	 * Every local-attribute table below is sized from this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_namePrint;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
	/**
	 * There is one slot per child, but nothing is stored here, because the child is never
	 * decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated thunk or the forced keyword token. getChild__G_0 overwrites it
	 * with the forced value.
	 */
	private Object child_print; // TPrint_kwd
	public PnamePrint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_print) {
		super(origin, isUniqueInvocation);
		child_print = c_print;
	}
	public PnamePrint(final NOriginInfo origin, final Object c_print) {
		this(origin, false, c_print);
	}
	public PnamePrint(final boolean isUniqueInvocation, final Object c_print) {
		this(null, isUniqueInvocation, c_print);
	}
	public PnamePrint(final Object c_print) {
		this(null, c_print);
	}
	
	public final TPrint_kwd getChild__G_0() {
		// Util.demand forces the value, and storing it back means later calls skip evaluation. The
		// cast fails if the child is not a TPrint_kwd.
		final TPrint_kwd result = (TPrint_kwd) Util.demand(child_print);
		child_print = result;
		return result;
	}
	// Free children access
	
	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false, so the keyword child is never decorated, including for an
		// out-of-range index.
		switch (index) {
		case i__G_0: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// An unknown index yields null rather than an exception.
		switch (index) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field, which may still be an unforced thunk, so callers can pass it on
		// without evaluating it.
		case i__G_0: return child_print;
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	// Children accessor.
	@Override public final int getNumberOfChildren() { return 1; }
	
	static void initProductionAttributeDefinitions() { }
	
	/**
	 * With no decorated children to strip, the node itself is already its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	// Forward rewriting
	
	@Override
	public boolean hasForward() { return true; }
	public Node evalForward(final DecoratedNode context) {
		
		
		// Builds a fresh Pname from the literal "print", with an origin context rooted at this
		// node. duplicateForForwarding then ties the copy to this node, using the given label.
		// Because no equations are defined here, the result of this node comes from that forward.
		return (Node) Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("print")).duplicateForForwarding(context.getNode(), "ProductionStmt.sv:15:14");
	
	}
	// Locals access
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnamePrint.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnamePrint.childInheritedAttributes[key];
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PnamePrint.localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return PnamePrint.localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return PnamePrint.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return PnamePrint.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Other methods
	
	@Override
	public String getName() { return "silver:compiler:modification:copper:namePrint"; }
	
	@Override
	public NName duplicate(final Node redex, final ConsCell notes) {
		// Picks the origin kind: with a redex it records both this node and the redex, otherwise
		// only this node. The child field is passed on as it is, even if still unforced.
		return
			new PnamePrint(
				(redex != null)
					? new PoriginAndRedexOriginInfo(this, redex, (ConsCell)notes, true, (ConsCell)notes, OriginsUtil.SET_AT_NEW_OIT)
					: new PoriginOriginInfo(this, true, (ConsCell)notes, OriginsUtil.SET_AT_NEW_OIT),
				this.isUnique, this.child_print);
	}
	
	@Override
	public NName updateOriginInfo(final NOriginInfo oi) {
		// Keeps the uniqueness flag and the lazy child, and only swaps the origin information.
		return new PnamePrint(oi, this.isUnique, this.child_print);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}
	
	// begin Prodleton/RTTIManager glue
	public static final RTTIManager.Prodleton<PnamePrint> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnamePrint> {
	
		public Prodleton() { super(); }
	
		@Override
		public PnamePrint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in a fixed order: the type must unify with Name, there must be
			// exactly one child, and the annotation list must be empty. For example, two child
			// ASTs fail with "expected 1 child(ren), but got 2."
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Name");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:namePrint AST."); }
			if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:modification:copper:namePrint expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:modification:copper:namePrint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
	
			Object c_print = null;
			// A failure to reify the child as Print_kwd is rethrown naming this production, child
			// "_G_0", child count 1 and index 0.
			try {
				c_print = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Print_kwd"), childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:namePrint", "_G_0", 1, 0, s);
			}
			return new PnamePrint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_print);
		
		}
	
		@Override
		public PnamePrint constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read. annos is ignored, and the node gets a null origin through
			// the one-argument constructor.
			int counter = 0;
			final Object c_print = children[counter];
			counter += 1;
			counter = 0;
			return new PnamePrint(c_print);
	
		}
	
		
		public String getName() { return "silver:compiler:modification:copper:namePrint"; }
		public RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Name ::= silver:compiler:modification:copper:Print_kwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PnamePrint.childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PnamePrint> getProdleton() {
		return prodleton;
	}
	// end Prodleton/RTTIManager glue
	
	public static final NodeFactory<NName> factory = new Factory();
	
	// Factory for the NodeFactory class
	public static final class Factory extends NodeFactory<NName> {
		public Factory() {}
	
		
		@Override
		public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, uniqueness is always false, the child is
			// taken unforced and annotations are ignored.
			return new PnamePrint(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type of a one-argument function from Print_kwd to Name.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:Print_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name"));
		}
	
		@Override
		public final String toString() { return "silver:compiler:modification:copper:namePrint"; }
	}
}
