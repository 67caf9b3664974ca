/*
 * Represents an origin note that wraps one Location child, stored lazily and forced the first time
 * it is read. The child is decorable, so its inherited-attribute row is sized for Location's
 * inherited attributes. This production defines no synthesized equations and never forwards.
 * getType checks the forced child against Location before reporting OriginNote, and Prodleton and
 * Factory build a node from reflected ASTs or from a plain array.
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
 * A note giving the location that a term stands for.
 */
public final class PlogicalLocationNote extends NOriginNote {
	/**
	 * Index of the loc child, used by the getChild switches and the childInheritedAttributes row.
	 */
	public static final int i_loc = 0;
	public static final String[] childTypes = new String[] {"silver:core:Location"};
	public static final String[] childNames = new String[] {"loc"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_logicalLocationNote;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOriginNote.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginNote.num_syn_attrs];
	/**
	 * One row for the single child; the static block fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row is sized by NLocation.num_inh_attrs so that equations for the child's inherited
		// attributes can be stored by attribute index.
		childInheritedAttributes[i_loc] = new Lazy[NLocation.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either a thunk or the forced NLocation; getChild_loc replaces the thunk with its
	 * value.
	 */
	private Object child_loc;

	/**
	 * Every other constructor funnels here; the superclass receives only isUnique, and the child
	 * is stored unforced.
	 */
	public PlogicalLocationNote(final NOriginInfo origin, final boolean isUnique, final Object c_loc) {
		super(isUnique);
		this.child_loc = c_loc;
	}

	public PlogicalLocationNote(final NOriginInfo origin, final Object c_loc) {
		this(origin, false, c_loc);
	}

	public PlogicalLocationNote(final boolean isUnique, final Object c_loc) {
		this((NOriginInfo)null, isUnique, c_loc);
	}

	public PlogicalLocationNote(final Object c_loc) {
		this((NOriginInfo)null, false, c_loc);
	}

	/**
	 * Forces the child and caches it; the cast throws ClassCastException if the value is not an
	 * NLocation.
	 */
	public final NLocation getChild_loc() {
		final NLocation result = (NLocation)Util.demand(child_loc);
		child_loc = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_loc;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The loc child is a nonterminal, so it can be decorated; every other index reports
			// false.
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
		// hasForward returns false, so this runs only if a caller ignores that, and then it
		// throws.
		throw new SilverInternalError("Production silver:core:logicalLocationNote erroneously claimed to forward");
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
		return "silver:core:logicalLocationNote";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Reading the child through its getter forces loc; a mismatch is wrapped with the
			// child and production names.
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getChild_loc()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'loc' of production 'silver:core:logicalLocationNote'", e);
		}
		return new BaseTypeRep("silver:core:OriginNote");
	}

	/**
	 * Assigns nothing, so the synthesized table keeps its slots as allocated.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlogicalLocationNote> {
		public PlogicalLocationNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks that the expected type unifies with OriginNote, that there is exactly one
			// child AST and that there are no annotations, before reifying anything.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginNote");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:logicalLocationNote AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:logicalLocationNote expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:logicalLocationNote expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_loc;
			try {
				// The only child is reified against Location; a failure is rethrown with the child
				// name, the count 1 and the position 0.
				c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:logicalLocationNote", "loc", 1, 0, e);
			}
			// The rebuilt note carries no origin info and is not unique.
			return new PlogicalLocationNote(c_loc);
		}

		public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] without forcing or type checking; annos is ignored.
			final Object c_loc = children[0];
			return new PlogicalLocationNote(c_loc);
		}

		public String getName() {
			return "silver:core:logicalLocationNote";
		}

		public RTTIManager.Nonterminalton<NOriginNote> getNonterminalton() {
			return NOriginNote.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::OriginNote ::= loc::Location ";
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

	public static final NodeFactory<NOriginNote> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginNote> {
		@Override
		public final NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same as constructDirect; the origin context and the annotations are not used.
			return new PlogicalLocationNote(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes Location -> OriginNote as a one-parameter function type applied to the
			// parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:OriginNote"));
		}

		@Override
		public final String toString() {
			return "silver:core:logicalLocationNote";
		}
	}
}
