/*
 * Represents one OriginInfo value that holds four things: an origin-info type, an origin of any
 * type, a list of origin notes and a newly-constructed flag. It also supplies the tables and
 * reflection hooks the common runtime uses to evaluate it. Children are stored possibly
 * unevaluated and are forced on first access by the getChild_ getters, which write the forced
 * value back. Attribute lookups go through static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized slots. The nested Prodleton rebuilds
 * instances from AST data after type, arity and annotation checks, and the nested Factory builds
 * them from a positional argument array.
 */
package silver.core;

import common.Lazy;

import java.util.Arrays;

/**
 * Production attribute evaluation functions for: <code>top::OriginInfo ::= typ::OriginInfoType origin::a originNotes::[OriginNote] newlyConstructed::Boolean</code>
 */
public final class PoriginOriginInfo extends NOriginInfo {

	// Common initialization
	public static final int i_typ = 0;
	public static final int i_origin = 1;
	public static final int i_originNotes = 2;
	public static final int i_newlyConstructed = 3;
	/**
	 * Entries line up with the i_ indices; only typ has a nonterminal type name, while the
	 * polymorphic origin, the list and the Boolean have null.
	 */
	public static final String[] childTypes = new String[]{"silver:core:OriginInfoType", null, null, null};

	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_core_originOriginInfo;
	/**
	 * Sized by the Init count, but this class writes no names into it, so getNameOfLocalAttr
	 * returns whatever the array holds.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Dispatch table declarations for attributes
	public static final Lazy[] forwardInheritedAttributes =      new Lazy[num_inh_attrs];
	/**
	 * One slot per synthesized attribute of OriginInfo, shared by all instances rather than held
	 * per node.
	 */
	public static final Lazy[] synthesizedAttributes =           new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only typ gets an inner table, sized to
	 * OriginInfoType's inherited attributes. Keys 1 to 3 therefore give null from
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes =      new Lazy[4][];
	static {
		childInheritedAttributes[i_typ] = new Lazy[NOriginInfoType.num_inh_attrs];
	}
	public static final Lazy[] localAttributes =                 new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =      new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars =          new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars =          new int[num_local_attrs];

	// Singleton prodleton
	public static final common.RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new Prodleton();

	// Factory
	public static final common.NodeFactory<NOriginInfo> factory = new Factory();

	// Constructor
	public PoriginOriginInfo(final NOriginInfo origin, final Object c_typ, final Object c_origin, final Object c_originNotes, final Object c_newlyConstructed) {
		super();
		// Values are kept as given, possibly unevaluated; the typed getters force them later.
		this.child_typ = c_typ;
		this.child_origin = c_origin;
		this.child_originNotes = c_originNotes;
		this.child_newlyConstructed = c_newlyConstructed;
	}

	// Constructor without an origin
	public PoriginOriginInfo(final Object c_typ, final Object c_origin, final Object c_originNotes, final Object c_newlyConstructed) {
		// Delegates with a null origin node, keeping the typ, origin, notes, flag order.
		this(null, c_typ, c_origin, c_originNotes, c_newlyConstructed);
	}

	/**
	 * The form the generated code calls: the origin, whether newly constructed, the notes, then the
	 * type of the origin.
	 */
	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final NOriginInfoType c_typ) {
		// Reorders its arguments into the typ-first order of the main constructor.
		this(null, c_typ, c_origin, c_originNotes, c_newlyConstructed);
	}

	private Object child_typ;
	public final NOriginInfoType getChild_typ() {
		// Forces the stored child through Util.demand and stores the result back, so later calls
		// reuse it. The cast throws ClassCastException if the forced value is not an
		// OriginInfoType.
		return (NOriginInfoType) (child_typ = common.Util.demand(child_typ));
	}
	private Object child_origin;
	public final Object getChild_origin() {
		// Same force-and-store as the typ getter, with no cast since the origin may be any type.
		return (child_origin = common.Util.demand(child_origin));
	}
	private Object child_originNotes;
	public final common.ConsCell getChild_originNotes() {
		return (common.ConsCell) (child_originNotes = common.Util.demand(child_originNotes));
	}
	private Object child_newlyConstructed;
	public final Boolean getChild_newlyConstructed() {
		return (Boolean) (child_newlyConstructed = common.Util.demand(child_newlyConstructed));
	}

	// Regular accessors
	public Object getChild(final int index) {
		// Forces the chosen child, and an index outside 0 to 3 gives null rather than an
		// exception.
		switch(index) {
		case 0: return this.getChild_typ();
		case 1: return this.getChild_origin();
		case 2: return this.getChild_originNotes();
		case 3: return this.getChild_newlyConstructed();
		default: return null;
		}
	}

	// Lazy child accessors
	public Object getChildLazy(final int index) {
		// Returns the stored field without forcing it, so the result may still be unevaluated.
		switch(index) {
		case 0: return this.child_typ;
		case 1: return this.child_origin;
		case 2: return this.child_originNotes;
		case 3: return this.child_newlyConstructed;
		default: return null;
		}
	}

	// Net attribute access/eval
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		// Slots stay null until initProductionAttributeDefinitions has run. An index outside the
		// table throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean hasForward() {
		// Always false, so callers must not reach evalForward, which only throws.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:originOriginInfo erroneously claimed to forward");
	}

	public common.Lazy getForwardInheritedAttributes(final int index) {
		// This class never fills the forward table, so every slot here is null.
		return forwardInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:core:originOriginInfo";
	}

	public final common.TypeRep getType() {
		// Fresh variable standing for the polymorphic origin; unifying it with the origin's
		// runtime type binds it.
		final common.VarTypeRep typeVar = new common.VarTypeRep();
		// Sanity checks on children
		try {
		// Each check forces its child and unifies the child's runtime type with the declared type.
		// A false result raises SilverInternalError, and a SilverException from the block is
		// rethrown as a TraceException naming the child.
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:core:OriginInfoType"), common.Reflection.getType((Object) this.getChild_typ())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 'typ' of production 'silver:core:originOriginInfo'", s);
		}
		try {
		if (!common.TypeRep.unify(typeVar, common.Reflection.getType((Object) this.getChild_origin())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 'origin' of production 'silver:core:originOriginInfo'", s);
		}
		try {
		if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote")), common.Reflection.getType((Object) this.getChild_originNotes())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 'originNotes' of production 'silver:core:originOriginInfo'", s);
		}
		try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("Boolean"), common.Reflection.getType((Object) this.getChild_newlyConstructed())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 'newlyConstructed' of production 'silver:core:originOriginInfo'", s);
		}
		// The children are only checked; the result is always the plain OriginInfo type, with no
		// argument for the origin's type.
		return new common.BaseTypeRep("silver:core:OriginInfo");
	}

	// Fill in this production's synthesized attribute definitions
	static void initProductionAttributeDefinitions() {
		// isNewlyConstructed returns the fourth child as stored, via childAsIs, without decorating
		// it.
		synthesizedAttributes[Init.silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Definition for the isNewlyConstructed attribute
			return (Boolean) context.childAsIs(i_newlyConstructed);
		}};
		// originNotes likewise hands back the list child as-is, cast to ConsCell.
		synthesizedAttributes[Init.silver_core_originNotes__ON__silver_core_OriginInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Definition for the originNotes attribute
			return (common.ConsCell) context.childAsIs(i_originNotes);
		}};
		// originType decorates the typ child and then undecorates it, giving back the plain
		// OriginInfoType node.
		synthesizedAttributes[Init.silver_core_originType__ON__silver_core_OriginInfo] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Definition for the originType attribute
			return (NOriginInfoType) context.childDecorated(i_typ).undecorate();
		}};

	}

	// Prodleton for runtime reflection and reification
	public static final class Prodleton extends common.RTTIManager.Prodleton<PoriginOriginInfo> {

		/**
		 * Checks run in order: result type, then arity, then annotations. A wrong child count
		 * therefore fails before any child AST is reified.
		 */
		public PoriginOriginInfo reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Sanity check arguments
			assert annotationNames.length == annotationASTs.length;

			final common.VarTypeRep typeVar = new common.VarTypeRep();

			// Type-checking
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:OriginInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originOriginInfo AST.");
			// Child arity check
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:core:originOriginInfo expected 4 child(ren), but got " + childASTs.length + ".");
			// Annotation validity check
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are accepted: an empty names array passes, while one such as {"x"}
			// fails with a SilverError.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:originOriginInfo expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Child reification
			Object c_typ = null;
			try {
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the count 4
			// and that child's index, here 0.
			c_typ = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:OriginInfoType"), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "typ", 4, 0, s);
			}
			Object c_origin = null;
			try {
			// The origin uses the fresh typeVar, so any type is accepted and unification binds it.
			c_origin = common.Reflection.reify(rules, typeVar, childASTs[1]);
			} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "origin", 4, 1, s);
			}
			Object c_originNotes = null;
			try {
			c_originNotes = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote")), childASTs[2]);
			} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "originNotes", 4, 2, s);
			}
			Object c_newlyConstructed = null;
			try {
			c_newlyConstructed = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
			} catch (common.exceptions.SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("silver:core:originOriginInfo", "newlyConstructed", 4, 3, s);
			}

			// Uses the typ-first, all-Object constructor, so the children go in the same order
			// they were reified.
			return new PoriginOriginInfo(c_typ, c_origin, c_originNotes, c_newlyConstructed);
		}

		public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0] to children[3] as typ, origin, notes and flag. An array shorter
			// than four throws ArrayIndexOutOfBoundsException, and annos is not read.
			final Object c_typ = children[counter];
			counter++;
			final Object c_origin = children[counter];
			counter++;
			final Object c_originNotes = children[counter];
			counter++;
			final Object c_newlyConstructed = children[counter];
			counter++;
			counter = 0;
			return new PoriginOriginInfo(c_typ, c_origin, c_originNotes, c_newlyConstructed);
		}

		public String getName() {
			return "silver:core:originOriginInfo";
		}

		public common.RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
			return NOriginInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::OriginInfo ::= typ::OriginInfoType origin::a originNotes::[OriginNote] newlyConstructed::Boolean ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the shared static array itself, so writes through it are seen by every instance.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Every instance returns the same static prodleton.
	 */
	public common.RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() {
		return prodleton;
	}

	// Factory
	public static final class Factory extends common.NodeFactory<NOriginInfo> {

		public Factory() {
			super();
		}

		public final NOriginInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional like constructDirect: children[0] is typ and children[3] is the
			// newly-constructed flag.
			return new PoriginOriginInfo(children[0], children[1], children[2], children[3]);
		}

		public final common.AppTypeRep getType() {
			final common.VarTypeRep typeVar = new common.VarTypeRep();
			// Nests AppTypeRep so that a four-argument FunctionTypeRep with no named parameters is
			// applied to each type in turn. The order is OriginInfoType, the origin's type
			// variable, [OriginNote], Boolean, and finally the OriginInfo result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
									new common.FunctionTypeRep(4, new String[0]),
								new common.BaseTypeRep("silver:core:OriginInfoType")
							), typeVar
						), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))
					), new common.BaseTypeRep("Boolean")
				), new common.BaseTypeRep("silver:core:OriginInfo")
			);
		}

		public final String toString() {
			return "silver:core:originOriginInfo";
		}

	}
}
