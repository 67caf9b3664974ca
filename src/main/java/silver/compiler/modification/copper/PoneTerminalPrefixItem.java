/*
 * Builds a list of terminal prefix items that holds exactly one TerminalPrefixItem child, and
 * supplies the runtime tables and hooks the attribute evaluator uses on it. The static arrays are
 * shared by every instance, and initProductionAttributeDefinitions fills the synthesized slots:
 * unparse and prefixItemNames are read from the decorated child, and isAllMarking is fixed at
 * false. Instances are created in three ways: directly through the constructors, by the Factory
 * from an OriginContext, or by Prodleton.reify from an AST, which checks the result type, the
 * child count and the annotations first. The child may stay lazy until getChild_t forces it and
 * caches the result. duplicate and updateOriginInfo build a new node with fresh origin info rather
 * than changing the existing one.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PoneTerminalPrefixItem extends NTerminalPrefixItems {

	/**
	 * Index of the only child, used by every child-index switch below and by the attribute
	 * lambdas.
	 */
	public static final int i_t = 0;
	
	public static final String[] childNames = new String[] {"t"};
	public static final String[] childTypes = new String[] {"silver:compiler:modification:copper:TerminalPrefixItem"};
	
	// Occurs defs.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_oneTerminalPrefixItem;
	/**
	 * The local-attribute tables are sized from Init's count for this production and are shared by
	 * all instances rather than held per node.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefixItems.num_syn_attrs];
	/**
	 * Has one row per child; the static block below sizes row i_t to the number of inherited
	 * attributes on TerminalPrefixItem.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static { childInheritedAttributes[i_t] = new Lazy[NTerminalPrefixItem.num_inh_attrs]; };
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefixItems.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Holds either the child node itself or a deferred value that has not been evaluated yet;
	 * getChild_t overwrites it with the evaluated node.
	 */
	private Object child_t;
	
	/**
	 * All the other constructors delegate here, passing a null origin and/or isUnique set to false
	 * when those arguments are omitted.
	 */
	public PoneTerminalPrefixItem(final NOriginInfo origin, boolean isUnique, Object a1) {
		super(origin, isUnique);
		
		this.child_t = a1;
	}
	public PoneTerminalPrefixItem(final NOriginInfo origin, Object a1) {
		this(origin, false, a1);
	}
	public PoneTerminalPrefixItem(boolean isUnique, Object a1) {
		this(null, isUnique, a1);
	}
	public PoneTerminalPrefixItem(Object a1) {
		this(null, a1);
	}

	public final NTerminalPrefixItem getChild_t() {
		// Util.demand forces a deferred value, and storing the result back means later calls skip
		// that work. If the value is not an NTerminalPrefixItem, the cast throws
		// ClassCastException.
		NTerminalPrefixItem result = (NTerminalPrefixItem)Util.demand(child_t);
		child_t = result;
		return result;
	}

	
	public static final class Factory extends NodeFactory<NTerminalPrefixItems> {
		public Factory() {}

		@Override
		public final NTerminalPrefixItems invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the single child, and the annotations are ignored because the
			// production declares none. The node is never marked unique here.
			return new PoneTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the production's type as a one-argument function applied to the
			// TerminalPrefixItem argument type, with TerminalPrefixItems as the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems"));
		}

		@Override
		public final String toString() { return "silver:compiler:modification:copper:oneTerminalPrefixItem"; }
	}
	
	public static final NodeFactory<NTerminalPrefixItems> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneTerminalPrefixItem> {
		@Override
		public PoneTerminalPrefixItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This assertion is only checked when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
			// Fails, for example, when the caller asks reify to produce some other nonterminal
			// type from this production's AST.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:oneTerminalPrefixItem AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:oneTerminalPrefixItem expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Because the expected list is empty, any annotation name passed in makes
			// Arrays.equals return false and raises an error.
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:oneTerminalPrefixItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object a1 = null;
			// The child is reified against TerminalPrefixItem. A failure is wrapped so that the
			// trace names this production and the child t.
			try {
				a1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem"), childASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:oneTerminalPrefixItem", "t", 1, 0, e);
			}

			// The origin records the source AST and the rules, and is tagged as having been set
			// during reification.
			return new PoneTerminalPrefixItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a1);
		}

		
		@Override
		public PoneTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0] as the only child and ignores annos. The resulting node gets no
			// origin info.
			Object a1 = children[counter++];
			counter = 0;
			return new PoneTerminalPrefixItem(a1);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:oneTerminalPrefixItem";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NTerminalPrefixItems> getNonterminalton() {
			return NTerminalPrefixItems.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefixItems ::= silver:compiler:modification:copper:TerminalPrefixItem)";
		}

		@Override
		public int getChildCount() {
			return PoneTerminalPrefixItem.childTypes.length;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PoneTerminalPrefixItem.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PoneTerminalPrefixItem.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PoneTerminalPrefixItem.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PoneTerminalPrefixItem.childInheritedAttributes;
		}
		
	}
	
	public static final RTTIManager.Prodleton<PoneTerminalPrefixItem> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PoneTerminalPrefixItem> getProdleton() {
		return prodleton;
	}

	@Override
	public final PoneTerminalPrefixItem updateAnnos(Object[] newAnnos) {
		// Calling this on a unique node fails the assertion. A null argument returns this node
		// itself. Otherwise the method returns a non-unique copy that shares the same origin and
		// the same child, which may still be unevaluated.
		assert(!isUnique);
		if(newAnnos == null) return this;
		assert(newAnnos.length == 0);
		
		return new PoneTerminalPrefixItem(origin, child_t);
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case i_t: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_t: return true;
		default: return false;
		}
	}

	/**
	 * Extracts a child of this node.
	 * @param i The 0-based index of the child to access.
	 * @return The indexed child.
	 */
	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy, this forces the child through getChild_t. Any index other than i_t
		// yields null.
		switch(i) {
		case i_t: return this.getChild_t();
		default: return null;
		}
	}
	
	/**
	 * Accesses a child of this node as a possibly-Lazy object.
	 * @param i The 0-based index of the child to access.
	 * @return The indexed child, possibly lazy.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the stored value without forcing it, so the result may still be deferred.
		case i_t: return child_t;
		default: return null;
		}
	}
	
	/**
	 * The production defines no child decoration sites, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin, taking the child's undecorated form lazily from
		// the decorated context.
		return new PoneTerminalPrefixItem(this.origin, context.childUndecoratedLazy(i_t));
	}

	public boolean hasForward() {
		// The production does not forward, so evalForward is only reached when this answer is
		// ignored, and it throws.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:oneTerminalPrefixItem erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:oneTerminalPrefixItem";
	}
	
	static void initProductionAttributeDefinitions() {
		// Each slot is indexed by an Init constant and holds a Lazy that is evaluated against the
		// decorated node.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		    // Decorates child t through the context and passes its unparse value up unchanged, so
		    // a one-item list unparses exactly like its item.
		    return context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		}
		@Override
		public final NLocation getSourceLocation() {
		    // The location in the grammar source that this equation came from, used when reporting
		    // it.
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(107), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(26), Integer.valueOf(4331), Integer.valueOf(4355));
		}};
		synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		    // Passes the child's prefixItemNames value up unchanged.
		    return context.childDecorated(i_t).synthesized(Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem);
		}
		@Override
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(108), Integer.valueOf(2), Integer.valueOf(108), Integer.valueOf(42), Integer.valueOf(4358), Integer.valueOf(4398));
		}};
		synthesizedAttributes[Init.silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
		    // The production always reports false for isAllMarking, regardless of what its child
		    // is.
		    return false;
		}
		@Override
		public final NLocation getSourceLocation() {
		    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(27), Integer.valueOf(4401), Integer.valueOf(4426));
		}};
		
	}

	@Override
	public NTerminalPrefixItems duplicate(final Node substitutedTree, common.ConsCell substitutions) {
		final NOriginInfo oi;
		// When a substituted tree is given, the origin records both this node and that redex;
		// otherwise it records only this node. Both cases carry the substitutions.
		if(substitutedTree != null) {
			oi = new PoriginAndRedexOriginInfo(this, substitutedTree, substitutions, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
		}
		// This forces the child and duplicates it recursively with a null substitutedTree, so only
		// the top node records the redex.
		return new PoneTerminalPrefixItem(oi, isUnique, this.getChild_t().duplicate(null, substitutions));
	}

	@Override
	public NTerminalPrefixItems updateOriginInfo(final NOriginInfo oi) {
		// Passes the child through as it is, so an unevaluated child stays unevaluated; only the
		// origin info changes.
		return new PoneTerminalPrefixItem(oi, isUnique, child_t);
	}

	@Override
	public final TypeRep getType() {
		// Returns the plain nonterminal type, with no type arguments.
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItems");
	}
}
