/*
 * Represents the base case of the comma-separated identifier list: a single lower-case identifier
 * token with a location annotation. The token child is stored as given and forced on first access
 * by getChild_name, which caches the forced value in the field. initProductionAttributeDefinitions
 * fills the shared unparse and names slots from that token's lexeme alone, giving the starting
 * value that fieldNames1Cons extends. Prodleton rebuilds a node from an AST after checking its
 * type, child count and annotations, and Factory builds one directly from positional arrays.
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

import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class PfieldNames1One extends NFieldNames1 {

	/**
	 * The origin argument is not stored; location goes to the superclass constructor and the
	 * identifier child is kept as given.
	 */
	public PfieldNames1One(final NOriginInfo origin, final Object nameChild, final Object location) {
		super(location);

		this.nameChild = nameChild;
	}

	public PfieldNames1One(final Object nameChild, final Object location) {
		this(null, nameChild, location);
	}

	/**
	 * Index 0 is how the attribute equations reach the identifier (childAsIs(0)).
	 */
	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_fieldNames1One;
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object nameChild;
	@SuppressWarnings("unchecked")
	public final TIdLower_t getChild_name() {
		// Forces the stored object and writes it back, so later calls and getChildLazy see the
		// forced token; a value of another type fails the cast.
		final TIdLower_t result = (TIdLower_t) Util.demand(this.nameChild);
		this.nameChild = result;
		return result;
	}

	/**
	 * Index 0 is the only child; every other index returns null.
	 */
	public Object getChild(int i) {
		switch(i) {
		case 0: return getChild_name();
		default: return null;
		}
	}

	/**
	 * Returns the field as currently stored, unforced unless getChild_name has already run.
	 */
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return this.nameChild;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexes static arrays shared by all instances; slots are null until
	 * initProductionAttributeDefinitions has run.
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
	 * Never forwards, so evalForward throws if it is ever called.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:records:fieldNames1One erroneously claimed to forward");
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
	 * The single row stays null because the only child is a token with no inherited-attribute
	 * slots allocated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFieldNames1.num_syn_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFieldNames1.num_inh_attrs];

	public String getName() {
		return "silver:compiler:extension:records:fieldNames1One";
	}

	/**
	 * Forces the identifier and checks it unifies with IdLower_t; failure is wrapped in a
	 * TraceException naming child 'name', and success returns FieldNames1.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), Reflection.getType(getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:records:fieldNames1One'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:records:FieldNames1");
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The token child has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = new String[] {
		null };

	/**
	 * Must run before unparse or names is demanded on these nodes.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse is just the token's text; e.g. lexeme "x" gives "x", with no
				// separator added.
				return ((silver.compiler.definition.core.TIdLower_t)context.childAsIs(0)).lexeme;
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list; e.g. lexeme "x" gives ["x"], which fieldNames1Cons
				// then extends by appending further names.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), ((TIdLower_t)context.childAsIs(0)).lexeme, ConsCell.nil);
			}
		};

	}

	public RTTIManager.Prodleton<PfieldNames1One> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PfieldNames1One> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfieldNames1One> {
		public Prodleton() { }

		/**
		 * Validates that the requested type unifies with FieldNames1, that exactly one child AST
		 * is present and that the annotation names are exactly ["silver:core:location"], then
		 * reifies the child and the location.
		 */
		public PfieldNames1One reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:records:FieldNames1");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:fieldNames1One AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:records:fieldNames1One expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location"
			};
			// Order and length matter to Arrays.equals, so any other annotation list is rejected
			// with both lists in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:records:fieldNames1One expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object name = null;
			Object location;
			try {
				name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
				location = null;
			} catch (SilverException e) {
				// The trace records the child name, the child count 1 and failing index 0.
				throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames1One", "name", 1, 0, e);
			}

			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:records:fieldNames1One", "silver:core:location", e);
			}

			return new PfieldNames1One(name, location);
		}

		/**
		 * Takes children[0] and annos[0] without checking lengths; empty arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PfieldNames1One constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object name = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new PfieldNames1One(name, location);
		}

		public String getName() {
			return "silver:compiler:extension:records:fieldNames1One";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public RTTIManager.Nonterminalton<NFieldNames1> getNonterminalton() {
			return NFieldNames1.nonterminalton;
		}

		public String getTypeUnparse() {
			return "this::FieldNames1 ::= name::IdLower_t ";
		}

		public String[] getOccursInh() {
			return NFieldNames1.occurs_inh;
		}

		public String[] getChildTypes() {
			return PfieldNames1One.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PfieldNames1One.childInheritedAttributes;
		}

	}

	public static final NodeFactory<NFieldNames1> factory = new Factory();

	public static final class Factory extends NodeFactory<NFieldNames1> {
		public Factory() { super(); }

		public final NFieldNames1 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and builds through the two-argument constructor with the
			// child unforced.
			return new PfieldNames1One(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried function type: one positional IdLower_t argument plus the named location
			// annotation of type Location, returning FieldNames1.
			return new AppTypeRep(
				new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[] { "location", }),
				new BaseTypeRep("silver:compiler:definition:core:IdLower_t")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:extension:records:FieldNames1"));
		}

		public final String toString() {
			return "silver:compiler:extension:records:fieldNames1One";
		}
	}
}
