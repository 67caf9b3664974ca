/*
 * Represents, as an OriginInfo node, the origin of a term that came from parsing; its one child is
 * the source Location. Child access goes through getChild, which forces and caches the child that
 * was passed in lazily. All attribute equations live in static tables that every instance shares,
 * and initProductionAttributeDefinitions fills them once. Nodes come from the constructors, from
 * factory for generic construction, or from prodleton, whose reify rebuilds a node from an AST
 * after checking the expected type, the child count and the annotations.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * The origin of a term built by a parser: where in the text it was parsed.
 */
public final class PparsedOriginInfo extends NOriginInfo {
	/**
	 * Child index, type name and name for the single source child, which the prodleton reports
	 * through getChildTypes and getChildNames.
	 */
	public static final int i_source = 0;
	public static final String[] childTypes = new String[] {"silver:core:Location"};
	public static final String[] childNames = new String[] {"source"};

	/**
	 * The count of local attributes comes from Init, and occurs_local holds their names by index
	 * for getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_parsedOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * All attribute tables are static, so every node of this production shares one set of
	 * equations and each instance holds only its child.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOriginInfo.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The source child's slot is sized by Location's count of inherited attributes, because
		// that child is a decorable Location.
		childInheritedAttributes[i_source] = new Lazy[NLocation.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds a thunk until the child is first demanded, then the Location itself.
	 */
	private Object child_source;

	public PparsedOriginInfo(final NOriginInfo origin, final boolean isUnique, final Object c_source) {
		super(isUnique);
		this.child_source = c_source;
	}

	/**
	 * The shorter constructors set isUnique to false and origin to null when these are not given.
	 */
	public PparsedOriginInfo(final NOriginInfo origin, final Object c_source) {
		this(origin, false, c_source);
	}

	public PparsedOriginInfo(final boolean isUnique, final Object c_source) {
		this((NOriginInfo)null, isUnique, c_source);
	}

	public PparsedOriginInfo(final Object c_source) {
		this((NOriginInfo)null, false, c_source);
	}

	public final NLocation getChild_source() {
		// Forces the child and writes the result back, so the thunk runs at most once through this
		// getter; the cast fails if the child is not a Location.
		final NLocation result = (NLocation)Util.demand(child_source);
		child_source = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_source();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns whatever is stored, thunk or value, without forcing it.
			case 0: return child_source;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only the source child is decorable, and its inherited attributes come from
			// childInheritedAttributes.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward is always false, so reaching this means a caller ignored it.
		throw new SilverInternalError("Production silver:core:parsedOriginInfo erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:parsedOriginInfo";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with Location; a failure
			// becomes a TraceException that names the child.
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getChild_source()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'source' of production 'silver:core:parsedOriginInfo'", e);
		}
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	static void initProductionAttributeDefinitions() {
		// Both equations are constants: a node of this production carries no origin notes and is
		// never reported as newly constructed.
		synthesizedAttributes[Init.silver_core_originNotes__ON__silver_core_OriginInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Boolean.FALSE;
			}
		};
	}

	public static final RTTIManager.Prodleton<PparsedOriginInfo> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PparsedOriginInfo> {
		public PparsedOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The type check runs before the child-count and annotation checks, and the child is
			// reified only after all three pass, so a mismatched AST fails without reifying
			// anything.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parsedOriginInfo AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:parsedOriginInfo expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:parsedOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_source;
			try {
				// A failed child reify is wrapped with the production name, the child name, child
				// count 1 and index 0.
				c_source = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:parsedOriginInfo", "source", 1, 0, e);
			}
			return new PparsedOriginInfo(c_source);
		}

		public PparsedOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] without forcing it and ignores annos.
			final Object c_source = children[0];
			return new PparsedOriginInfo(c_source);
		}

		public String getName() {
			return "silver:core:parsedOriginInfo";
		}

		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
			return NOriginInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::OriginInfo ::= source::Location ";
		}

		public int getChildCount() {
			return 1;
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

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used, and the child is stored without being
			// forced.
			return new PparsedOriginInfo(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes the function type Location -> OriginInfo as a one-argument function type
			// applied to its argument type and then to its result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override
		public final String toString() {
			return "silver:core:parsedOriginInfo";
		}
	}
}
