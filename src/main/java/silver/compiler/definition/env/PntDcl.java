/*
 * Defines one production of the TypeDclInfo nonterminal, whose node holds five children: a String
 * fn, a list of Kind ks, and three Booleans named data, closed and tracked. It also carries the
 * sourceGrammar and sourceLocation annotations, which it hands to the superclass. Children are
 * stored as given, possibly unevaluated, and the typed getters force and cache them on first use.
 * Static Lazy tables, filled by initProductionAttributeDefinitions, compute fullName, typeScheme,
 * kindrep, isType and isClosed against a DecoratedNode. Nodes are built through the constructors,
 * the Factory, or the Prodleton's reify and constructDirect, and the production never forwards.
 */
package silver.compiler.definition.env;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;

public final class PntDcl extends NTypeDclInfo {
	/**
	 * Positions of the children; they follow the constructor's parameter order and the entries of
	 * childNames, and the attribute equations below read children through them.
	 */
	public static final int i_fn = 0;
	public static final int i_ks = 1;
	public static final int i_data = 2;
	public static final int i_closed = 3;
	public static final int i_tracked = 4;
	public static final String[] childNames = { "fn", "ks", "data", "closed", "tracked" };
	/**
	 * One null entry per child, so no child has a recorded nonterminal type here.
	 */
	public static final String[] childTypes = { null, null, null, null, null };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized from it,
	 * so valid local keys run from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_ntDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices for TypeDclInfo; slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
	/**
	 * One outer slot for each of the five children; the inner arrays are not allocated in this
	 * class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Set to -1 for all five children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a value or something Util.demand can evaluate; the matching
	 * getter replaces it with the forced value.
	 */
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_closed;
	private Object child_tracked;

	/**
	 * Main constructor; every other constructor chains to it, and isUniqueInvocation goes to the
	 * superclass along with the two annotations.
	 */
	public PntDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_closed, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_closed = c_closed;
		this.child_tracked = c_tracked;
	}

	/**
	 * Treats the node as not unique.
	 */
	public PntDcl(final NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_data, final Object c_closed, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_ks, c_data, c_closed, c_tracked, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Passes a null origin.
	 */
	public PntDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_closed, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_closed, c_tracked, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Passes a null origin and a non-unique flag, so updateAnnos and the Factory can both reach
	 * it.
	 */
	public PntDcl(final Object c_fn, final Object c_ks, final Object c_data, final Object c_closed, final Object c_tracked, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_ks, c_data, c_closed, c_tracked, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the child and writes the result back into the field, so later calls and getChildLazy
	 * see the evaluated value; the cast throws ClassCastException if the child is not a
	 * StringCatter.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_fn, expecting a ConsCell list.
	 */
	public final ConsCell getChild_ks() {
		final ConsCell result = (common.ConsCell) Util.demand(child_ks);
		child_ks = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, expecting a Boolean.
	 */
	public final Boolean getChild_data() {
		final Boolean result = (java.lang.Boolean) Util.demand(child_data);
		child_data = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, expecting a Boolean.
	 */
	public final Boolean getChild_closed() {
		final Boolean result = (java.lang.Boolean) Util.demand(child_closed);
		child_closed = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, expecting a Boolean.
	 */
	public final Boolean getChild_tracked() {
		final Boolean result = (java.lang.Boolean) Util.demand(child_tracked);
		child_tracked = result;
		return result;
	}

	@Override
	public final PntDcl updateAnnos(final Object[] annos) {
		// Not allowed on a unique node; with assertions off this is not checked.
		assert(!isUnique);
		// A null array means no change, so the same node is returned without copying.
		if(annos == null) {
			return this;
		}

		assert(annos.length == 2);
		// Passes the raw child fields, so nothing is forced here, and replaces an annotation only
		// where its slot is non-null; for example, {null, loc} keeps the current sourceGrammar and
		// takes loc as sourceLocation. The copy is always non-unique.
		return new PntDcl(child_fn, child_ks, child_data, child_closed, child_tracked, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Returns the same names as childNames, and null for any index outside 0 to 4.
		switch(index) {
		case 0:
			return "fn";
		case 1:
			return "ks";
		case 2:
			return "data";
		case 3:
			return "closed";
		case 4:
			return "tracked";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, valid or not, gives false, so no child of this production is decorable.
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, which also caches it; getChildLazy is the variant
		// that does not force.
		switch(index) {
		case 0:
			return getChild_fn();
		case 1:
			return getChild_ks();
		case 2:
			return getChild_data();
		case 3:
			return getChild_closed();
		case 4:
			return getChild_tracked();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as it is, either still unevaluated or already replaced by an
		// earlier getter call.
		switch(index) {
		case 0:
			return child_fn;
		case 1:
			return child_ks;
		case 2:
			return child_data;
		case 3:
			return child_closed;
		case 4:
			return child_tracked;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No index has a decoration site, so this always returns null.
		switch(index){
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for an index whose equation was never installed; an index outside the
		// array's range throws.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// key selects a local attribute; the entry may be null because this class never fills the
		// inner arrays.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// key is a child index from 0 to 4.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating gives back this node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward should never be reached.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Throws on any call, since the production has no forward.
		throw new SilverInternalError("Production silver:compiler:definition:env:ntDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array, not a copy.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// All the local lookups below index shared static arrays by local key, and a key outside
		// the range throws.
		return localIsForward[key];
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
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:env:ntDcl";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh type object on each call.
		return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}

	/**
	 * Installs the synthesized-attribute equations into the shared static table; until it has run,
	 * getSynthesized returns null for these indices.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			// Points to the equation's place in the grammar source, for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(20), Integer.valueOf(6976), Integer.valueOf(6994));
			}

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fullName is the fn child, passed through without any conversion.
				return context.childAsIs(i_fn);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(68), Integer.valueOf(6998), Integer.valueOf(7064));
			}

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// typeScheme wraps a nonterminalType in a monoType, each built with its own fresh
				// OriginContext on the current node. The nonterminalType gets the fn, ks, data and
				// tracked children lazily, and the closed child is not passed to it.
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_fn), context.childAsIsLazy(i_ks), context.childAsIsLazy(i_data), context.childAsIsLazy(i_tracked)));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(220), Integer.valueOf(2), Integer.valueOf(220), Integer.valueOf(49), Integer.valueOf(7067), Integer.valueOf(7114));
			}

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// kindrep folds ks from the right with arrowKind, starting from starKind. For ks =
				// [k1, k2] it gives arrowKind(k1, arrowKind(k2, starKind)), and for an empty ks it
				// gives starKind.
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(i_ks)));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(20), Integer.valueOf(7117), Integer.valueOf(7135));
			}

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// isType is the constant true for every node of this production.
				return true;
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(222), Integer.valueOf(2), Integer.valueOf(222), Integer.valueOf(24), Integer.valueOf(7138), Integer.valueOf(7160));
			}

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// isClosed is the closed child, passed through unchanged.
				return context.childAsIs(i_closed);
			}
		};
	}

	/**
	 * A single shared Prodleton instance for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PntDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PntDcl> {
		@Override
		public PntDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
			// Rejects an AST whose expected result type cannot be unified with TypeDclInfo.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:ntDcl AST.");
			}

			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:env:ntDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals compares names in order, so a request that lists sourceLocation before
			// sourceGrammar is rejected even though the names match.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:ntDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object rawChild_fn = null;
			try {
				// Each child is reified with its declared type, and a failure is rethrown wrapped
				// with the child's name, the child count and its index, so the error says which
				// argument failed.
				rawChild_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "fn", 5, 0, e);
			}
			Object rawChild_ks = null;
			try {
				rawChild_ks = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind")), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "ks", 5, 1, e);
			}
			Object rawChild_data = null;
			try {
				rawChild_data = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "data", 5, 2, e);
			}
			Object rawChild_closed = null;
			try {
				rawChild_closed = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "closed", 5, 3, e);
			}
			Object rawChild_tracked = null;
			try {
				rawChild_tracked = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:ntDcl", "tracked", 5, 4, e);
			}

			Object resultant_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotation failures are wrapped with the annotation's full name instead of an
				// index.
				resultant_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object resultant_silver_compiler_definition_env_sourceLocation = null;
			try {
				resultant_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:ntDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// The reified values may still be unevaluated; the getters force them later.
			return new PntDcl(rawChild_fn, rawChild_ks, rawChild_data, rawChild_closed, rawChild_tracked, resultant_silver_compiler_definition_env_sourceGrammar, resultant_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PntDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children at positions 0 to 4 and the annotations at 0 and 1, with no
			// length or type checks. A shorter array throws ArrayIndexOutOfBoundsException, and a
			// value of the wrong type only fails later, when its getter casts it.
			int counter = 0;
			final Object rawChild_fn = children[counter];
			counter++;
			final Object rawChild_ks = children[counter];
			counter++;
			final Object rawChild_data = children[counter];
			counter++;
			final Object rawChild_closed = children[counter];
			counter++;
			final Object rawChild_tracked = children[counter];
			counter++;
			// The counter is reset because the annotations are indexed from the start of their own
			// array.
			counter = 0;
			final Object resultant_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object resultant_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PntDcl(rawChild_fn, rawChild_ks, rawChild_data, rawChild_closed, rawChild_tracked, resultant_silver_compiler_definition_env_sourceGrammar, resultant_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:ntDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() {
			return NTypeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the signature: five child types, then the two named annotations,
			// matching getType in Factory.
			return "(silver:compiler:definition:env:TypeDclInfo ::= String [silver:compiler:definition:type:Kind] Boolean Boolean Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and with the count check in reify.
			return 5;
		}

		@Override
		public int getAnnoCount() {
			// Must agree with the two annotation slots read by constructDirect and updateAnnos.
			return 2;
		}

		@Override
		public String[] getOccursInh() {
			return NTypeDclInfo.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PntDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTypeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeDclInfo> {
		@Override
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node, taking children positionally in the order of the i_
			// constants, with annotations[0] as sourceGrammar and annotations[1] as
			// sourceLocation.
			return new PntDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried signature by applying a FunctionTypeRep, tagged with 5 and the
			// two annotation names, to one argument type at a time. The order is the five child
			// types, then String and Location for the annotations, and finally the TypeDclInfo
			// result, the same order as getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Kind"))), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}

		@Override
		public final String toString() {
			// Uses the production's full name, the same string as getName.
			return "silver:compiler:definition:env:ntDcl";
		}
	}
}
