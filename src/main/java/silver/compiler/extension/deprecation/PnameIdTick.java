/*
 * Defines the runtime node for the nameIdTick production, which builds a NameTick from a single
 * IdTick_t token child. The child is held unforced in child_id and is forced on first access by
 * getChild_id, which then caches the forced token. Attribute equations live in static
 * per-production tables. initProductionAttributeDefinitions fills the unparse and name entries,
 * and the per-node accessor methods only index those tables. The nested Prodleton rebuilds nodes
 * from AST values during reification, and the nested Factory builds them from a function-style
 * call, taking the origin from the caller's context.
 */
package silver.compiler.extension.deprecation;

import silver.core.Isilver_core_Length_String;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnameIdTick extends silver.compiler.extension.deprecation.NNameTick 
{
	/**
	 * Index of the only child, matching case 0 in the child accessors and childNames[0].
	 */
	public static final int i_id = 0;



	public static final String[] childNames = new String[]{"id"};



	/**
	 * One slot per child, and the entry for id is left null here.
	 */
	public static final String[] childTypes = new String[]{null};



	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it,
	 * so keys passed to getLocal and the other local lookups must stay below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deprecation_nameIdTick;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Empty until initProductionAttributeDefinitions stores the unparse and name equations, and
	 * getSynthesized returns null for any slot not filled there.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNameTick.num_syn_attrs];
	/**
	 * One outer slot for the id child; this class never creates its inner array.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNameTick.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the raw, possibly thunked child or, after getChild_id runs, the forced
	 * TIdTick_t. updateAnnos, duplicate and updateOriginInfo pass this same reference into their
	 * copies.
	 */
	private Object child_id;

	/**
	 * Main constructor; the other constructors pass null for the origin and/or false for isUnique
	 * and then delegate here.
	 */
	public PnameIdTick(final NOriginInfo __origin, final boolean isUnique, final Object c_id) {
		super(__origin, isUnique);
		this.child_id = c_id;
	}

	public PnameIdTick(final NOriginInfo __origin, final Object c_id) {
		this(__origin, false, c_id);
	}

	public PnameIdTick(final boolean isUnique, final Object c_id) {
		this(null, isUnique, c_id);
	}

	public PnameIdTick(final Object c_id) {
		this(null, c_id);
	}

	/**
	 * Forces the stored child with common.Util.demand, casts it to the token type and writes it
	 * back, so later calls skip the forcing step. A child of any other type fails with
	 * ClassCastException here.
	 */
	public final TIdTick_t getChild_id() { TIdTick_t tmp = (TIdTick_t) common.Util.demand(child_id); child_id = tmp; return tmp; }

	/**
	 * Must not be called on a unique node, which the assert checks. A null array means no change
	 * and returns this node. Otherwise the array must be empty, since the production takes no
	 * annotations, and a fresh non-unique copy is made with the same origin and child.
	 */
	public final PnameIdTick updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PnameIdTick(origin, child_id);
		}
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "id";
		default: return null;
		}
	}

	/**
	 * The token child is never decorable, so every index, valid or not, yields false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_id();
		default: return null;
		}
	}

	/**
	 * Returns the child exactly as stored, without forcing it, so a thunk stays unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_id;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }

	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * The node has no forward, so undecorating returns the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Only reached if a caller ignores hasForward returning false, and it always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:deprecation:nameIdTick erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "silver:compiler:extension:deprecation:nameIdTick"; }

	/**
	 * Copies the node with a new origin that records this node as the source, plus the redex when
	 * one is given. isUnique and the unforced child carry over unchanged.
	 */
	public silver.compiler.extension.deprecation.NNameTick duplicate(final common.Node redex, final common.ConsCell notes) {
		final Object newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnameIdTick((NOriginInfo) newOrigin, this.isUnique, this.child_id);
	}

	/**
	 * Keeps the same child and uniqueness flag and replaces only the origin.
	 */
	public silver.compiler.extension.deprecation.NNameTick updateOriginInfo(final NOriginInfo oi) {
		return new PnameIdTick(oi, this.isUnique, this.child_id);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTick");
	}


	/**
	 * Must run before these nodes are decorated, because it is the only code here that fills
	 * synthesizedAttributes. The equations read the token through childAsIs(0) rather than
	 * getChild_id.
	 */
	static void initProductionAttributeDefinitions() {

		// unparse: the token's lexeme
		synthesizedAttributes[silver.compiler.extension.deprecation.Init.silver_langutil_unparse__ON__silver_compiler_extension_deprecation_NameTick] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((TIdTick_t)context.childAsIs(0)).lexeme;
			}
			// Gives the span of this equation in the grammar source file.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/deprecation/NameTicks.sv"), 31, 2, 31, 26, 890, 914);
			}
		};

		// name: the lexeme without its last character
		synthesizedAttributes[silver.compiler.extension.deprecation.Init.silver_compiler_definition_core_name__ON__silver_compiler_extension_deprecation_NameTick] = new common.Lazy() {
			// Calls substring with start 0 and a thunked end of length(lexeme) - 1, so the length
			// is computed only when substring asks for it. For a lexeme "abc" the end is 3 - 1 =
			// 2, and the result is "ab".
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), 0, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((TIdTick_t)context.childAsIs(0)).lexeme}, null)).intValue() - 1;
			}}), ((TIdTick_t)context.childAsIs(0)).lexeme);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/deprecation/NameTicks.sv"), 32, 2, 32, 59, 917, 974);
			}
		};

	}

	public static final common.RTTIManager.Prodleton<PnameIdTick> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnameIdTick> {

		@Override
		public PnameIdTick reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The reification checks run in a fixed order: result type, then child count, then
			// annotation names. Each check throws SilverError with a message that names the
			// production.
			assert(annotationNames.length == annotationASTs.length);

			// First, construct the type rep to unify against.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTick");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deprecation:nameIdTick AST.");
			}

			// Verify that the # of children in the AST matches the number # the production expects.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deprecation:nameIdTick expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// Verify that only the annotations we expect are present.
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name at all causes rejection.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deprecation:nameIdTick expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_id = null;
			try {
				// Reify the child AST with its expected type.
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:deprecation:IdTick_t"), childASTs[0]);
			} catch (common.exceptions.SilverException se) {
				// Wraps a failure in reifying the child with the production name, child name "id",
				// child count 1 and index 0, and keeps the cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deprecation:nameIdTick", "id", 1, 0, se);
			}

			// The origin records the source AST and the rule list and is flagged as coming from
			// reification. isUnique defaults to false.
			return new PnameIdTick(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		/**
		 * Takes the first element of children as the id child. annos is not read and no origin is
		 * set.
		 */
		@Override
		public PnameIdTick constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter++;
				counter = 0;
			return new PnameIdTick(c_id);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:deprecation:nameIdTick";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NNameTick> getNonterminalton() {
			return NNameTick.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:deprecation:NameTick ::= silver:compiler:extension:deprecation:IdTick_t)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<PnameIdTick> getProdleton() { return prodleton; }

	/**
	 * Shared factory instance; callers invoke it with one child and receive a NameTick node.
	 */
	public static final common.NodeFactory<NNameTick> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NNameTick> {
		@Override
		public final NNameTick invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the caller's context. Annotations
			// are ignored and only children[0] is used.
			return new PnameIdTick(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the factory as a one-argument function from IdTick_t to NameTick, with no
			// named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:deprecation:IdTick_t")), new common.BaseTypeRep("silver:compiler:extension:deprecation:NameTick"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:deprecation:nameIdTick";
		}
	}
}
