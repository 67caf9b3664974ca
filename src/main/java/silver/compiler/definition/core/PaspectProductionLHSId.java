/*
 * Represents an aspect production's left-hand side given only as a name, holding one child, a
 * Name, which may stay an unevaluated thunk until it is first demanded. It defines no attributes
 * of its own beyond unparse and a local rType; everything else comes from forwarding to a
 * PaspectProductionLHSFull built from the decorated Name and rType. The static per-production
 * tables start empty, and initProductionAttributeDefinitions fills the unparse and rType slots;
 * until then those lookups return null. Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays, while Factory builds them for runtime calls with a construction origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaspectProductionLHSId extends NAspectProductionLHS {


	// Child indices and attribute indices
	public static final int i_id = 0;
	/**
	 * Both arrays are indexed by child position, so with i_id = 0 their single entries describe
	 * the Name child; Prodleton hands them out for reflection.
	 */
	public static final String[] childNames = { "id" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Name" };
	
	
	/**
	 * Every per-local array below is sized by this count, so a local index defined in Init selects
	 * the matching slot in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionLHSId;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots stay null unless initProductionAttributeDefinitions assigns them; in this class only
	 * the unparse slot is set.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, holding inherited-attribute equations for that child; the row for child 0
	 * is allocated in the static block with NName's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a not-yet-evaluated value or the NName itself; getChild_id overwrites it with
	 * the demanded result so later reads skip evaluation.
	 */
	private Object child_id;

	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}

	public PaspectProductionLHSId(final NOriginInfo origin, final boolean isUnique, final Object child_id) {
		super(origin, isUnique);
		this.child_id = child_id;
	}
	public PaspectProductionLHSId(final NOriginInfo origin, final Object child_id) {
		this(origin, false, child_id);
	}
	public PaspectProductionLHSId(final boolean isUnique, final Object child_id) {
		this(null, isUnique, child_id);
	}
	public PaspectProductionLHSId(final Object child_id) {
		this(null, child_id);
	}
	

	public final NName getChild_id() {
		// Caching the demanded value back into the field means repeated calls return the same
		// NName instance.
		final NName result = (NName) Util.demand(child_id);
		this.child_id = result;
		return result;
	}
	@Override
	public final PaspectProductionLHSId updateAnnos(Object[] newAnnos) {
		// The production has no annotations, so only null or an empty array is accepted: null
		// returns this node unchanged, while an empty array yields a copy with the same origin and
		// child but isUnique false, because the two-argument constructor passes false.
		assert !isUnique;
		if (null == newAnnos)
			return this;
		assert newAnnos.length == 0;
		return new PaspectProductionLHSId(origin, child_id);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0:
			return "id";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through getChild_id and caches it; getChildLazy
	 * returns the field as stored, thunk or not.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return getChild_id();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child_id;
		default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		case 0:
			// The Name is decorated where the forward tree decorates it: the decoration site is
			// the forward's child at index i_id (0), which in PaspectProductionLHSFull is its Name
			// child.
			return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(i_id); }};
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated form, taken lazily, keeping the origin;
		// the result is not unique.
		return new PaspectProductionLHSId(origin, context.childUndecoratedLazy(i_id));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is a PaspectProductionLHSFull whose Name child wraps this node's decorated Name
	 * in a DecorationSiteWrapper, and whose type child is the local rType taken as-is. The Thunk
	 * delays building the wrapper until the forward reads that child. duplicateForForwarding then
	 * tags the tree as forwarded from this node, with the given source position.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return new PaspectProductionLHSFull(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) context.childDecorated(i_id));
					}
				}) /* NName */, (Lazy) context.localAsIsLazy(Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId) /* NType */).duplicateForForwarding(
					context.getNode(), "AspectDcl.sv:172:14");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:definition:core:aspectProductionLHSId";
	}

	@Override
	public final NAspectProductionLHS duplicate(Node oldReplacement,ConsCell notes) {
		// Passing an oldReplacement records both this node and the replaced redex in the new
		// origin; otherwise only this node is recorded. The child is forced through getChild_id
		// and duplicated with the same notes.
		final NOriginInfo oi;
		if (null != oldReplacement)
			oi = new PoriginAndRedexOriginInfo(this, oldReplacement,notes,true,notes,OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true,notes,OriginsUtil.SET_AT_NEW_OIT);

		return new PaspectProductionLHSId(oi, isUnique, getChild_id().duplicate(null,notes));
	}

	@Override
	public final NAspectProductionLHS updateOriginInfo(final NOriginInfo oi) {
		// Keeps child_id exactly as stored, so an unevaluated child is not forced here.
		return new PaspectProductionLHSId(oi, isUnique, child_id);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
	}

	static void initProductionAttributeDefinitions() {
		{
			// The unparse of this LHS is exactly the unparse of its Name child.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionLHS] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = (OriginContext) context.originCtx;
					return context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
				}
	
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(167), Integer.valueOf(2), Integer.valueOf(167), Integer.valueOf(27), Integer.valueOf(6680), Integer.valueOf(6705));
				}
			};
		}
		{
			// rType reads the inherited realSignature. If that list is empty, the result is an
			// error type. Otherwise its head element is decorated and its typerep is copied out;
			// for example, if the head element has type Expr, rType is that Expr type. The forward
			// uses rType as its type child.
			localAttributes[Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectProductionLHSId] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = (OriginContext) context.originCtx;
					return Pnull.invoke(new OriginContext(context.getNode(), null),
							(Object) context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS)
							).booleanValue() ? new PerrorType(
							new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false) : (NType) new OriginContext(context.getNode(), null).attrAccessCopy((NType) Util.<Decorable>uncheckedCast(
							Phead.invoke(new OriginContext(context.getNode(), null),
							(Object) context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionLHS)
							)
							).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
				}
	
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(91), Integer.valueOf(6760), Integer.valueOf(6849));
				}
			};
		}
	}

	public static final RTTIManager.Prodleton<PaspectProductionLHSId> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionLHSId> {
		@Override
		public PaspectProductionLHSId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification fails with a SilverError if the requested type does not unify with
			// AspectProductionLHS, if the child count is not exactly 1, or if any annotation names
			// are given.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionLHSId AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSId expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectProductionLHSId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// A failure while reifying the Name child is rethrown with the production name, the
			// child name "id", the child count 1 and index 0, so the trace shows which child
			// failed.
			Object child_id = null;
	  		try {
				child_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectProductionLHSId", "id", 1, 0, se);
			}


			// The origin records the source AST and marks the node as produced by reification.
			return new PaspectProductionLHSId(new PoriginOriginInfo(origAST, true, rules,OriginsUtil.SET_FROM_REIFICATION_OIT), 
				child_id);
		}
		@Override
		public PaspectProductionLHSId constructDirect(final Object[] children, final Object[] annotations) {
			// Takes children[0] as the Name, ignores the annotations and builds a node with no
			// origin and isUnique false.
			int i = 0;
			final Object child_id = children[i++];

			i = 0;
			return new PaspectProductionLHSId(child_id);
		}
		public String getName() { return "silver:compiler:definition:core:aspectProductionLHSId"; }
		public RTTIManager.Nonterminalton<NAspectProductionLHS> getNonterminalton() { return NAspectProductionLHS.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:AspectProductionLHS ::= silver:compiler:definition:core:Name)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	};

	@Override
	public RTTIManager.Prodleton<PaspectProductionLHSId> getProdleton() { return prodleton; }

	public static final NodeFactory<NAspectProductionLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NAspectProductionLHS> {
		public Factory() { super(); }

		public final NAspectProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling construction context; the node is never unique
			// here, and the child is stored without being demanded.
			return new PaspectProductionLHSId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the type Name -> AspectProductionLHS: a one-parameter FunctionTypeRep with an
			// empty name array is applied first to the Name type, then to the result type.
			TypeRep t = new BaseTypeRep("silver:compiler:definition:core:AspectProductionLHS");
			TypeRep f = new FunctionTypeRep(1, new String[] {});
			String n1 = "silver:compiler:definition:core:Name";
			BaseTypeRep n = new BaseTypeRep(n1);
			AppTypeRep a1 = new AppTypeRep(f,n);
			AppTypeRep a2 = new AppTypeRep(a1,t);
			return a2;
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:aspectProductionLHSId"; }
	}

}
