/*
 * Represents one step of a left-recursive, comma-separated list of lower-case identifiers: a child
 * holding the earlier names, a comma token, and the final identifier. Each typed child getter
 * passes the stored object through Util.demand, casts it, and writes the result back so later
 * calls reuse it. The static attribute tables are shared by every instance;
 * initProductionAttributeDefinitions fills the unparse and names slots, which combine the
 * decorated first child's results with the last token's lexeme. Prodleton rebuilds a node from an
 * AST and Factory builds one from positional arrays, and both supply location as the sole
 * annotation.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class PfieldNames1Cons extends NFieldNames1 {

	/**
	 * The origin argument is not stored by this constructor; location goes to the superclass
	 * constructor, and the three children are kept exactly as given, possibly unevaluated.
	 */
	public PfieldNames1Cons(final NOriginInfo origin, final Object init, final Object comma, final Object last, final Object location) {
		super(location);

		this.init = init;
		this.comma = comma;
		this.last = last;
	}

	/**
	 * Delegates with a null origin, so nodes built by reify, constructDirect and Factory all go
	 * through this path.
	 */
	public PfieldNames1Cons(final Object init, final Object comma, final Object last, final Object location) {
		this(null, init, comma, last, location);
	}

	/**
	 * Child positions used by getChild, getChildLazy and the attribute equations
	 * (childDecorated(0), childAsIs(2)).
	 */
	public static final int i_init = 0;
	public static final int i__G_1 = 1;
	public static final int i_last = 2;
	/**
	 * Sized from Init, so localAttributes, localInheritedAttributes and occurs_local all have this
	 * many slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_fieldNames1Cons;
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object init;
	@SuppressWarnings("unchecked")
	public final NFieldNames1 getChild_init() {
		// A stored value of any other type fails the cast with ClassCastException; after the first
		// successful call the field holds the forced node.
		final NFieldNames1 result = (NFieldNames1) Util.demand(this.init);
		this.init = result;
		return result;
	}
	private Object comma;
	@SuppressWarnings("unchecked")
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(this.comma);
		this.comma = result;
		return result;
	}
	private Object last;
	@SuppressWarnings("unchecked")
	public final TIdLower_t getChild_last() {
		final TIdLower_t result = (TIdLower_t) Util.demand(this.last);
		this.last = result;
		return result;
	}

	/**
	 * Forces the child through its typed getter; any index other than 0, 1 or 2 yields null rather
	 * than an exception.
	 */
	public Object getChild(int i) {
		switch(i) {
		case 0: return getChild_init();
		case 1: return getChild__G_1();
		case 2: return getChild_last();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing, so the result is whatever the constructor received
	 * until a typed getter has replaced it.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return this.init;
		case 1: return this.comma;
		case 2: return this.last;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * All four lookups index static arrays shared by every instance, so an out-of-range index
	 * throws ArrayIndexOutOfBoundsException and an unfilled slot yields null.
	 */
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Because this returns false, evalForward is not expected to be reached; it throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:records:fieldNames1Cons erroneously claimed to forward");
	}

	@SuppressWarnings("unchecked")
	public Lazy getForwardInheritedAttributes(int i) {
		return forwardInheritedAttributes[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	// Production attributes
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One row per child; only row 0 is allocated below, so rows 1 and 2 for the two token children
	 * stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// The loop runs once, for i = 0, giving the init child a slot for each inherited attribute
		// of FieldNames1.
		for (int i = 0; i < 1; i++)
			childInheritedAttributes[0] = new Lazy[NFieldNames1.num_inh_attrs];
	}
	public static final Lazy[] synthesizedAttributes = new Lazy[NFieldNames1.num_syn_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFieldNames1.num_inh_attrs];

	public String getName() {
		return "silver:compiler:extension:records:fieldNames1Cons";
	}

	/**
	 * Forces each child and checks its runtime type against the declared one in child order; a
	 * failure is wrapped in a TraceException naming the child, and on success the fixed
	 * FieldNames1 type is returned.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:records:FieldNames1"), Reflection.getType(getChild_init()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'init' of production 'silver:compiler:extension:records:fieldNames1Cons'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:records:fieldNames1Cons'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), Reflection.getType(getChild_last()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'last' of production 'silver:compiler:extension:records:fieldNames1Cons'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:records:FieldNames1");
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the init child has a nonterminal type name here; the comma and identifier entries are
	 * null.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:records:FieldNames1",
		null,
		null };

	/**
	 * Must run before these attributes are demanded, since until then their slots in
	 * synthesizedAttributes are null.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 0 to read its unparse, but reads the identifier token as-is for
				// its lexeme; e.g. an init unparse of "a, b" and a last lexeme of "c" give "a, b,
				// c".
				return (common.StringCatter)new common.StringCatter(((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.extension.records.Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1)), new common.StringCatter(new common.StringCatter(", "), ((silver.compiler.definition.core.TIdLower_t)context.childAsIs(2)).lexeme));
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends through the List Semigroup instance: the first argument is child 0's
				// names attribute left lazy, the second is a Thunk building a one-element list
				// from the last lexeme; e.g. init names ["a", "b"] and last "c" give ["a", "b",
				// "c"], with order kept and duplicates not removed.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.undecorate(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Pcons.invoke(new OriginContext(context.undecorate(), null), ((TIdLower_t)context.childAsIs(2)).lexeme, ConsCell.nil);
					}})
				}, null);
			}
		};

	}

	public RTTIManager.Prodleton<PfieldNames1Cons> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PfieldNames1Cons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfieldNames1Cons> {
		public Prodleton() { }

		/**
		 * Checks in order that the requested type unifies with FieldNames1, that there are exactly
		 * 3 child ASTs, and that the annotation names equal exactly ["silver:core:location"], then
		 * reifies the children left to right and the annotation last.
		 */
		public PfieldNames1Cons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched arrays surface
			// later as index errors or wrong annotation reads.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:records:FieldNames1");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:fieldNames1Cons AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:records:fieldNames1Cons expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares length and order, so a missing, extra or renamed annotation
			// is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:records:fieldNames1Cons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object init = null;
			Object comma;
			try {
				init = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:FieldNames1"), childASTs[0]);
				comma = null;
			} catch (SilverException e) {
				// The wrapper records the production, the child name, the child count and the
				// failing index, here 0.
				throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames1Cons", "init", 3, 0, e);
			}
			Object last;
			try {
				comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
				last = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames1Cons", "_G_1", 3, 1, e);
			}
			Object location;
			try {
				last = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
				location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames1Cons", "last", 3, 2, e);
			}

			try {
				// The location annotation is reified from the first annotation AST, matching the
				// single expected name checked above.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:records:fieldNames1Cons", "silver:core:location", e);
			}

			return new PfieldNames1Cons(init, comma, last, location);
		}

		/**
		 * Reads children 0 to 2 and annos 0 with no length check: extra entries are ignored and
		 * short arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PfieldNames1Cons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object init = children[counter];
			counter++;
			final Object comma = children[counter];
			counter++;
			final Object last = children[counter];
			counter++;

			// The counter is reset because annotations are indexed separately from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new PfieldNames1Cons(init, comma, last, location);
		}

		public String getName() {
			return "silver:compiler:extension:records:fieldNames1Cons";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 1;
		}

		public RTTIManager.Nonterminalton<NFieldNames1> getNonterminalton() {
			return NFieldNames1.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature; the comma child appears as its literal ',' rather than by
			// name.
			return "this::FieldNames1 ::= init::FieldNames1 ',' last::IdLower_t ";
		}

		public String[] getOccursInh() {
			return NFieldNames1.occurs_inh;
		}

		public String[] getChildTypes() {
			return PfieldNames1Cons.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PfieldNames1Cons.childInheritedAttributes;
		}

	}

	public static final NodeFactory<NFieldNames1> factory = new Factory();

	public static final class Factory extends NodeFactory<NFieldNames1> {
		public Factory() { super(); }

		public final NFieldNames1 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on, and children are stored unforced.
			return new PfieldNames1Cons(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried function type: FunctionTypeRep(3, {"location"}) is applied in turn to
			// FieldNames1, Comma_t, IdLower_t and Location, and the outermost application adds the
			// FieldNames1 result.
			return new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(3, new String[] { "location", }),
				new BaseTypeRep("silver:compiler:extension:records:FieldNames1")),
				new BaseTypeRep("silver:compiler:definition:core:Comma_t")),
				new BaseTypeRep("silver:compiler:definition:core:IdLower_t")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:extension:records:FieldNames1"));
		}

		public final String toString() {
			return "silver:compiler:extension:records:fieldNames1Cons";
		}
	}
}
