/*
 * Represents a single label within a scope-graph query label order and exposes it to the Silver
 * runtime's attribute evaluation. The node has two children: index 0 is a backtick regex token and
 * index 1 is a Name called l. Children are held as possibly lazy objects, and the typed getters
 * demand them and cache the result. The generic switches map index 0 to the token and index 1 to
 * l. Attribute equations live in static per-production tables filled by
 * initProductionAttributeDefinitions: lab is l's name, and errors reports a label that is already
 * in labsUsed or missing from possibleLabs. The Prodleton rebuilds nodes from AST values after
 * checking type, arity and annotations, and the Factory builds them from argument arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.NName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * The superclass receives only the uniqueness flag and the location annotation, while both
 * children are kept in this class's own fields.
 */
public final class PsgOrderOne extends NSGOrderOne {
	/**
	 * Every other constructor delegates here, defaulting isUniqueInvocation to false and origin to
	 * null. Children may arrive still lazy and are demanded only by the typed getters.
	 */
	public PsgOrderOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_regex, final Object c_l, final Object location) {
		super(isUniqueInvocation, location);
		this.child_regex = c_regex;
		this.child_l = c_l;
	}

	public PsgOrderOne(final NOriginInfo origin, final Object c_regex, final Object c_l, final Object location) {
		this(origin, false, c_regex, c_l, location);
	}

	public PsgOrderOne(final boolean isUniqueInvocation, final Object c_regex, final Object c_l, final Object location) {
		this(null, isUniqueInvocation, c_regex, c_l, location);
	}

	public PsgOrderOne(final Object c_regex, final Object c_l, final Object location) {
		this(null, c_regex, c_l, location);
	}

	/**
	 * These index constants match the cases of the switches below: 0 is the regex token and 1 is
	 * l.
	 */
	public static final int i__G_1 = 0; // silver:compiler:extension:scopegraphs:sgOrderOne._G_1
	private Object child_regex; // silver:compiler:extension:scopegraphs:sgOrderOne._G_1
	public final TSGRegexBacktick_t getChild__G_1() {
		// Demands the stored child, casts it and writes it back into the field, so later calls and
		// getChildLazy see the evaluated token instead of the original stored object.
		final TSGRegexBacktick_t undec = (TSGRegexBacktick_t) Util.demand(child_regex);
		child_regex = undec;
		return undec;
	}

	public static final int i_l = 1; // silver:compiler:extension:scopegraphs:sgOrderOne.l
	private Object child_l; // silver:compiler:extension:scopegraphs:sgOrderOne.l
	public final NName getChild_l() {
		// Uses the same demand-and-cache pattern as the token getter; a demanded value that is not
		// an NName fails with ClassCastException.
		final NName undec = (NName) Util.demand(child_l);
		child_l = undec;
		return undec;
	}

	@Override
	public final PsgOrderOne updateAnnos(final Object[] newAnnos) {
		// Annotation updates are allowed only on non-unique nodes, and the replacement node is
		// built from the raw, possibly still lazy, children.
		assert(!isUnique);
		if (newAnnos == null)
			return this;
		// Location is the only annotation, so exactly one entry is expected, and a null entry
		// keeps the current location; for example, {null} yields a copy that carries the same
		// location.
		assert(newAnnos.length == 1);
		return new PsgOrderOne(child_regex, child_l, newAnnos[0] != null ? newAnnos[0] : anno_silver_core_location);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_1";
			case 1: return "l";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_1();
			case 1: return getChild_l();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored objects without demanding them; they are already evaluated if the
		// typed getters ran first.
		switch(index) {
			case 0: return child_regex;
			case 1: return child_l;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int attrIndex) {
		// The attribute tables are static, so every PsgOrderOne shares the equations installed by
		// initProductionAttributeDefinitions, and the indices come from Init constants.
		return synthesizedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The token is reused as is because it is never decorated, while l is recovered from the
		// context's undecorated child 1. The copy is non-unique and keeps the location.
		return new PsgOrderOne(child_regex, context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:sgOrderOne erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int prodIndex) {
		return localIsForward[prodIndex];
	}

	/**
	 * All local attribute tables below are sized from this Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderOne;

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int localIndex) {
		return localDecorable[localIndex];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	@Override
	public Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	@Override
	public Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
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
		return "silver:compiler:extension:scopegraphs:sgOrderOne";
	}

	@Override
	public final RTTIManager.Prodleton<PsgOrderOne> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PsgOrderOne> prodleton = new Prodleton();

	public static final NodeFactory<NSGOrderOne> factory = new Factory();
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderOne> {
		@Override
		public PsgOrderOne reify(final NAST origAST, final common.ConsCell rules, final TypeRep old_expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep expectedType = old_expectedType;
			int locationIndex;

			assert(annotationNames.length == annotationASTs.length);
			// Location is the only permitted annotation, so once the name check passes it sits at
			// index 0.
			locationIndex = 0;

			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne");
				if (!TypeRep.unify(expectedType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgOrderOne AST.");
			}
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:sgOrderOne expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			{
				final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
				// Arrays.equals requires exactly this single name in this position, so an empty
				// annotation list or any extra name is rejected here.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:sgOrderOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_regex;
			{
				Object realChild;
				try {
					// A SilverException from this call becomes a ChildReifyTraceException for
					// child 0 of 2.
					realChild = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[0]);
				} catch(common.exceptions.SilverException siex) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne", "_G_1", 2, 0, siex);
				}
				c_regex = realChild;
			}
			final Object c_l;
			{
				Object realChild;
				try {
					realChild = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
				} catch(common.exceptions.SilverException siex) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne", "l", 2, 1, siex);
				}
				c_l = realChild;
			}
			final Object location;
			try {
				// Because the location is reified after both children, child failures are reported
				// before annotation failures.
				location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch(common.exceptions.SilverException siex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne", "silver:core:location", siex);
			}

			return new PsgOrderOne(c_regex, c_l, location);
		}

		public PsgOrderOne constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the children by position and then restarts the counter for annotations; arrays
			// with fewer than two children or no annotation throw ArrayIndexOutOfBoundsException.
			int cnt = 0;
			final Object c_regex = children[cnt];
			cnt++;
			final Object c_l = children[cnt];
			cnt++;

			cnt = 0;
			final Object location = annotations[cnt];
			cnt++;

			return new PsgOrderOne(c_regex, c_l, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:sgOrderOne";
		}

		@Override
		public RTTIManager.Nonterminalton<NSGOrderOne> getNonterminalton() {
			return NSGOrderOne.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:scopegraphs:SGOrderOne ::= silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:Name; location::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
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

	public static final class Factory extends NodeFactory<NSGOrderOne> {
		@Override
		public final NSGOrderOne invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node from positional arguments: children[0] is the token,
			// children[1] is l and annotations[0] is the location.
			return new PsgOrderOne(false, children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a two-argument function with the named location parameter, applied in
			// turn to the token type, Name and Location, with SGOrderOne as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location",}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:sgOrderOne";
		}
	}

	public static final String childNames[] = new String[]{"_G_1","l",};
	/**
	 * The null entry marks the undecorable token child, matching isChildDecorable.
	 */
	public static final String childTypes[] = new String[]{null,"silver:compiler:definition:core:Name",};

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Only slot 1 gets an array, in the static block at the end, sized to Name's inherited
	 * attribute count. Slot 0 stays null because the token takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int childInhContextTypeVars[] = new int[] {-1, -1}; // 0 = this, -1 = null
	public static final int localInhContextTypeVars[] = new int[num_local_attrs]; // 0 = this, -1 = null

	static void initProductionAttributeDefinitions() {
		// The null check lets the base here and the extra piece below share one errors collection,
		// even if another initializer created it first.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
// Base errors piece: if this label's name is already in the inherited labsUsed list, it yields one
// error placed at l's origin. For example, lab "x" with labsUsed ["x"] gives "Multiple uses of
// label '`x' in query label order."; otherwise the piece yields an empty list.
return silver.core.Pcontains.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.contextSynthesizedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:lab on silver:compiler:extension:scopegraphs:SGOrderOne*/, context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:labsUsed on silver:compiler:extension:scopegraphs:SGOrderOne*/).booleanValue() ? new ConsCell((new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Multiple uses of label '`"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:lab on silver:compiler:extension:scopegraphs:SGOrderOne*/,new StringCatter("' in query label order.")}, null);} })}, null);} })); }} )), ConsCell.nil) : ConsCell.nil;
}

// Source span that the runtime reports for the base errors equation.
public final silver.core.NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(176), Integer.valueOf(2), Integer.valueOf(179), Integer.valueOf(12), Integer.valueOf(4594), Integer.valueOf(4756));
}
 }); if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne);
((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderOne])).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
// Added piece with the opposite test against possibleLabs. For example, lab "y" with possibleLabs
// ["x"] gives "Unknown label '`y' in query label order.", while a label that is present adds
// nothing.
return !silver.core.Pcontains.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.contextSynthesizedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:lab on silver:compiler:extension:scopegraphs:SGOrderOne*/, context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:possibleLabs on silver:compiler:extension:scopegraphs:SGOrderOne*/).booleanValue() ? new ConsCell((new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Unknown label '`"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextSynthesizedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne) /* Demanding: silver:compiler:extension:scopegraphs:lab on silver:compiler:extension:scopegraphs:SGOrderOne*/,new StringCatter("' in query label order.")}, null);} })}, null);} })); }} )), ConsCell.nil) : ConsCell.nil;
}

// Source span that the runtime reports for the unknown-label equation.
public final silver.core.NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(182), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(12), Integer.valueOf(4785), Integer.valueOf(4943));
}
 });
// lab is the name synthesized on the decorated child l, and it is the value both error pieces
// compare against labsUsed and possibleLabs.
synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne] /* silver:compiler:extension:scopegraphs:lab */= new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name); /*demanding silver:compiler:definition:core:name on silver:compiler:definition:core:Name*/ }
public final silver.core.NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(187), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(19), Integer.valueOf(4947), Integer.valueOf(4964));
}
 };
}
static { childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs]; }
}
