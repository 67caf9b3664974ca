/*
 * Builds and describes one tree node kind that holds a single RecordField child and a location
 * annotation, and yields a RecordFields1. Nodes come from the constructors, from the Factory, or
 * from the Prodleton's reify, which first checks the AST's result type, child count and annotation
 * names. Attribute equations live in static Lazy tables that every instance shares.
 * initProductionAttributeDefinitions fills those tables and has to run before any node is
 * decorated, or the lookups return null. The child may be stored unevaluated; it is forced the
 * first time it is read, and the forced value is cached back into the field.
 */
package silver.compiler.extension.records;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PrecordFields1One extends NRecordFields1 {

	/**
	 * Position of the only child; getChild, getChildLazy and reify all use this index.
	 */
	public static final int i_field = 0;
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:records:RecordField" };
	/**
	 * The local attribute count comes from Init and sets the size of every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordFields1One;
	public static final String[] occurs_local = new String[PrecordFields1One.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRecordFields1.num_inh_attrs];
	/**
	 * Indexed by RecordFields1's synthesized attribute numbers; slots without an equation stay
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRecordFields1.num_syn_attrs];
	/**
	 * One row per child; the static block below sets row 0 to the size of RecordField's inherited
	 * attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PrecordFields1One.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PrecordFields1One.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[PrecordFields1One.num_local_attrs];
	static {
		// Set up the inherited equation definitions
		childInheritedAttributes[0] = new Lazy[NRecordField.num_inh_attrs];
	}
	/**
	 * A single shared runtime-type descriptor and a single shared factory serve every instance.
	 */
	public static final RTTIManager.Prodleton<PrecordFields1One> prodleton = new PrecordFields1One.Prodleton();
	public static final NodeFactory<NRecordFields1> factory = new PrecordFields1One.Factory();

	// Constructor for the node class.
	public  PrecordFields1One(final NOriginInfo _origin, final Object c_field, final Object a_silver_core_location) {
		// Only the location reaches the superclass constructor.
		super(a_silver_core_location);

		// The value is kept as passed, possibly an unevaluated thunk; getChild_field forces it
		// later.
		this.child_field = c_field;
	}

	// Constructor for direct creation.
	public PrecordFields1One(final Object c_field, final Object a_silver_core_location) {
		// Delegates with a null origin.
		this(null, c_field, a_silver_core_location);
	}

	// Forced access to the child `field`.
	private Object child_field;
	/**
	 * Util.demand forces the stored value. Writing the result back means later calls skip the
	 * forcing. The cast throws ClassCastException if the value is not an NRecordField.
	 */
	public final NRecordField getChild_field() {
		final NRecordField result = (NRecordField) Util.demand(this.child_field);
		this.child_field = result;
		return result;
	}

	/**
	 * Forces the child, unlike getChildLazy, which returns the raw stored value.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			case i_field: return this.getChild_field();
			default: return null; // Should never occur!
		}
	}

	/**
	 * Before any forcing, this returns exactly what the constructor received.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case i_field: return this.child_field;
			default: return null; // Should never occur!
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * An index past the table size throws ArrayIndexOutOfBoundsException; an index with no
	 * equation returns null.
	 */
	@Override public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Because this is false, callers are not expected to reach evalForward.
	 */
	@Override public boolean hasForward() {
		return false;
	}

	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:records:recordFields1One erroneously claimed to forward");
	}

	@Override public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return PrecordFields1One.num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		return PrecordFields1One.occurs_local[index];
	}

	@Override public String getName() {
		return "silver:compiler:extension:records:recordFields1One";
	}

	/**
	 * Forces the child and unifies its runtime type with RecordField. Any SilverException raised
	 * there is wrapped in a TraceException that names the child. The result type is fixed and does
	 * not depend on the child.
	 */
	@Override public final TypeRep getType() {
		try {
			// Construct child field's type.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:RecordField"), Reflection.getType(this.getChild_field()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'field' of production 'silver:compiler:extension:records:recordFields1One'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:records:RecordFields1");
	}

	/**
	 * Writes into the shared static tables, so it affects every instance. Row 0 of
	 * childInheritedAttributes already exists because the static initializer ran during class
	 * initialization.
	 */
	static void initProductionAttributeDefinitions() {
		// Syn equations on this
		PrecordFields1One.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object resultTmp = context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField);
				return resultTmp;
			}
		};
		// recordFieldAGDcl is copied up from the child in the same way.
		PrecordFields1One.synthesizedAttributes[Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object resultTmp = context.childDecorated(0).synthesized(Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField);
				return resultTmp;
			}
		};
		// Inh equations on children
		PrecordFields1One.childInheritedAttributes[0][Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object resultTmp = context.inherited(Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1);
				return resultTmp;
			}
		};
		PrecordFields1One.childInheritedAttributes[0][Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object resultTmp = context.inherited(Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1);
				return resultTmp;
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PrecordFields1One> {

		/**
		 * Checks run in this order: result type, child count, annotation names. Only then are the
		 * child and the annotation reified, so a shape mismatch fails before any recursive
		 * reification.
		 */
		@Override public PrecordFields1One reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Cursor into annotationASTs; it is read once and advances past the single location
			// entry.
			int ia_silver_core_location = 0;

			// Check result type.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:records:RecordFields1");
			// Unifying may bind type variables inside resultType. A mismatch reports both the
			// requested type and the given type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:recordFields1One AST.");
			}

			// Check number of children.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:records:recordFields1One expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Check annotation keys.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals needs the same length and order. For example, an empty annotationNames
			// array fails here and the message lists it as none.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:records:recordFields1One expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			// Reify children.
			Object c_field = null;
			try {
				c_field = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:RecordField"), childASTs[i_field]);
			} catch (final SilverException e) {
				// A failure inside the child is rewrapped so the trace names this production and
				// the field child.
				throw new ChildReifyTraceException("silver:compiler:extension:records:recordFields1One", "field", 1, 0, e);
			}

			// Reify annotations.
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location++]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:records:recordFields1One", "silver:core:location", e);
			}

			return new PrecordFields1One(c_field, a_silver_core_location);
		}

		/**
		 * Reads children[0] and annotations[0] without checking lengths; arrays that are too short
		 * throw ArrayIndexOutOfBoundsException.
		 */
		@Override public PrecordFields1One constructDirect(final Object[] children, final Object[] annotations) {
			// Fetch children.
			int counter = 0;
			final Object c_field = children[counter++];

			// Fetch annotations.
			counter = 0;
			final Object a_silver_core_location = annotations[counter++];

			return new PrecordFields1One(c_field, a_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:extension:records:recordFields1One";
		}

		@Override public RTTIManager.Nonterminalton<NRecordFields1> getNonterminalton() {
			return NRecordFields1.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature: the node type, then each child with its type.
			return "this::RecordFields1 ::= field::RecordField ";
		}

		@Override public int getChildCount() {
			return 1;
		}

		@Override public int getAnnoCount() {
			return 1;
		}

		@Override public String[] getOccursInh() {
			return PrecordFields1One.occurs_inh;
		}

		@Override public String[] getChildTypes() {
			return PrecordFields1One.childTypes;
		}

		@Override public Lazy[][] getChildInheritedAttributes() {
			return PrecordFields1One.childInheritedAttributes;
		}

	}

	@Override public RTTIManager.Prodleton<PrecordFields1One> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NRecordFields1> {

		/**
		 * Uses the same positional layout as constructDirect. The originCtx argument is not passed
		 * on.
		 */
		@Override public final NRecordFields1 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrecordFields1One(children[0], annotations[0]);
		}

		@Override public final AppTypeRep getType() {
			// The nested applications add, in order, the child type RecordField, the Location
			// annotation type and the result type RecordFields1 onto the function type
			// constructor.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "location" }), new BaseTypeRep("silver:compiler:extension:records:RecordField")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:records:RecordFields1"));
		}

		@Override public final String toString() {
			return "silver:compiler:extension:records:recordFields1One";
		}

	}


}
