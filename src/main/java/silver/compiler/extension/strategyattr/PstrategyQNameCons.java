/*
 * Represents one link of a colon-separated strategy name as a tree node with three children: a
 * strategy-name token, a colon token and a nested StrategyQName, so a name like a:b:c is a
 * right-nested chain. Children are stored possibly unevaluated and are forced on first access by
 * the getChild_ accessors, which write the forced value back into the field. Static tables indexed
 * by attribute number hold this production's attribute equations;
 * initProductionAttributeDefinitions fills the ast slot, which rebuilds the chain as core
 * qNameCons nodes. Factory and Prodleton give two runtime construction paths: one from a plain
 * children array, and one that rebuilds each child from AST values after checking type, arity and
 * annotations.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;

import java.util.Arrays;

import silver.compiler.definition.core.TColon_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PstrategyQNameCons extends NStrategyQName {
	/**
	 * Child index constants; they must agree with the constructor argument order and with the
	 * switch cases in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_qn = 2;
	public static final String[] childNames = { "id", "_G_1", "qn" };
	/**
	 * Only qn is named as a nonterminal type; the two token children get null, which matches
	 * isChildDecorable returning false for indexes 0 and 1.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyQName" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyQNameCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyQName.num_syn_attrs];
	/**
	 * The static block allocates an inherited-attribute array only for slot 2, the one decorable
	 * child; slots 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[NStrategyQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyQName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a deferred value or the value already forced by its getter.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_qn;

	public PstrategyQNameCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id, final Object colon, final Object qn) {
		super(origin, isUniqueInvocation);
		this.child_id = id;
		this.child__G_1 = colon;
		this.child_qn = qn;

	}

	/**
	 * The convenience constructors default isUniqueInvocation to false and origin to null.
	 */
	public PstrategyQNameCons(final NOriginInfo origin, final Object id, final Object colon, final Object qn) {
		this(origin, false, id, colon, qn);

	}

	public PstrategyQNameCons(final boolean isUniqueInvocation, final Object id, final Object colon, final Object qn) {
		this(null, isUniqueInvocation, id, colon, qn);

	}

	public PstrategyQNameCons(final Object id, final Object colon, final Object qn) {
		this(null, id, colon, qn);

	}

	public final TStrategyName_t getChild_id() {
		// common.Util.demand forces the stored value; storing the result back means later calls
		// skip re-evaluation, and getChildLazy then returns the forced value.
		final TStrategyName_t result = (TStrategyName_t) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;

	}

	public final TColon_t getChild__G_1() {
		final TColon_t result = (TColon_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;

	}

	public final NStrategyQName getChild_qn() {
		final NStrategyQName result = (NStrategyQName) common.Util.demand(this.child_qn);
		this.child_qn = result;
		return result;

	}

	@Override
	public final PstrategyQNameCons updateAnnos(final Object[] annos) {
		// The production has no annotations, so a null array returns this unchanged and a non-null
		// array must be empty; the copy keeps origin and children but is built as not unique.
		assert (!this.isUnique);
		if (annos == null) return this;
		assert (annos.length == 0);
		return new PstrategyQNameCons(this.origin, this.child_id, this.child__G_1, this.child_qn);

	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "id";

			case 1:
				return "_G_1";

			case 2:
				return "qn";

			default:
				return null;

		}

	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return false;

			case 1:
				return false;

			case 2:
				return true;

			default:
				return false;

		}

	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_id();

			case 1:
				return this.getChild__G_1();

			case 2:
				return this.getChild_qn();

			default:
				return null;

		}

	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_id;

			case 1:
				return this.child__G_1;

			case 2:
				return this.child_qn;

			default:
				return null;

		}

	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;

		}

	}

	public final int getNumberOfChildren() {
		return 3;

	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Entries are null until initProductionAttributeDefinitions has stored an equation at that
		// index.
		return synthesizedAttributes[index];

	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];

	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];

	}

	public Node evalUndecorate(final common.DecoratedNode context) {
		// The token children are reused as stored, while qn, the only decorable child, is taken
		// from the context's undecorated lazy view.
		return new PstrategyQNameCons(this.origin, this.child_id, this.child__G_1, context.childUndecoratedLazy(PstrategyQNameCons.i_qn));

	}

	@Override
	public boolean hasForward() {
		return false;

	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:strategyQNameCons erroneously claimed to forward");

	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;

	}

	@Override
	public boolean getLocalIsForward(final int key) {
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;

	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];

	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:strategyQNameCons";

	}

	@Override
	public NStrategyQName duplicate(final Node redex, final common.ConsCell notes) {
		Object newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PstrategyQNameCons((NOriginInfo) newOrigin, this.isUnique, this.child_id, this.child__G_1, this.getChild_qn().duplicate(null, notes));

	}

	@Override
	public NStrategyQName updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; uniqueness and the unforced children are carried over as they
		// are.
		return new PstrategyQNameCons(oi, this.isUnique, this.child_id, this.child__G_1, this.child_qn);

	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");

	}

	public static final class Factory extends common.NodeFactory<NStrategyQName> {
		public final NStrategyQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by position as id, colon, qn; the annotations array is not used,
			// and the node is built as not unique.
			return new PstrategyQNameCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);

		}

		@Override
		public final common.AppTypeRep getType() {
			// The nested applications encode the signature StrategyName_t, Colon_t, StrategyQName
			// to StrategyQName: an arity-3 function type applied to each argument type in order
			// and then to the result type.
			return new common.AppTypeRep(
					new common.AppTypeRep(
							new common.AppTypeRep(
									new common.AppTypeRep(
											new common.FunctionTypeRep(
													3,
													new String[] {}),
											new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t")),
									new common.BaseTypeRep("silver:compiler:definition:core:Colon_t")),
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")),
					new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"));

		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:strategyQNameCons";

		}

	}

	/**
	 * A single shared Prodleton instance serves runtime type lookups for this production.
	 */
	public static final common.RTTIManager.Prodleton<PstrategyQNameCons> prodleton;
	static {
		prodleton = new Prodleton();

	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstrategyQNameCons> {
		@Override
		public PstrategyQNameCons reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Before any child is rebuilt, resultType must unify with StrategyQName, there must be
			// exactly three child ASTs, and the annotation names must be empty; for example, two
			// children produce the error "expected 3 child(ren), but got 2."
			assert (annotationNames.length == annotationASTs.length);
			final BaseTypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyQNameCons AST.");

			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyQNameCons expected 3 child(ren), but got " + childASTs.length + ".");

			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyQNameCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			}
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and index out of 3 (id 0, _G_1 1, qn 2) before later children are
			// attempted.
			Object id = null;
			Object colon;
			try {
				id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyName_t"), childASTs[0]);
				colon = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyQNameCons", "id", 3, 0, e);

			}
			Object qn;
			try {
				colon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), childASTs[1]);
				qn = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyQNameCons", "_G_1", 3, 1, e);

			}
			try {
				qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyQNameCons", "qn", 3, 2, e);

			}
			// The origin marks the node as built by reification from origAST under the given
			// rules.
			return new PstrategyQNameCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, colon, qn);

		}

		@Override
		public PstrategyQNameCons constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken positionally in the order id, colon, qn; annos is ignored, and
			// the node gets a null origin and is not unique.
			int counter = 0;
			final Object id = children[counter];
			counter++;
			final Object colon = children[counter];
			counter++;
			final Object qn = children[counter];
			counter++;
			counter = 0;
			return new PstrategyQNameCons(id, colon, qn);

		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:strategyQNameCons";

		}

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyQName> getNonterminalton() {
			// Links this production to the nonterminal descriptor shared by all StrategyQName
			// productions.
			return NStrategyQName.nonterminalton;

		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyQName ::= silver:compiler:extension:strategyattr:StrategyName_t silver:compiler:definition:core:Colon_t silver:compiler:extension:strategyattr:StrategyQName)";

		}

		@Override
		public int getChildCount() {
			return 3;

		}

		@Override
		public int getAnnoCount() {
			return 0;

		}

		@Override
		public String[] getOccursInh() {
			return PstrategyQNameCons.occurs_inh;

		}

		@Override
		public String[] getChildNames() {
			return PstrategyQNameCons.childNames;

		}

		@Override
		public String[] getChildTypes() {
			return PstrategyQNameCons.childTypes;

		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PstrategyQNameCons.childInheritedAttributes;

		}

	}

	@Override
	public common.RTTIManager.Prodleton<PstrategyQNameCons> getProdleton() {
		return prodleton;

	}

	public static final common.NodeFactory<NStrategyQName> factory;
	static {
		// The factory is the entry point used when this production is invoked through a generic
		// NodeFactory.
		factory = new Factory();

	}

	static void initProductionAttributeDefinitions() {
		// The ast equation yields a core qNameCons: its first child is a thunk that makes a core
		// name from the id token's lexeme, the colon is passed through lazily as is, and the third
		// child is qn's own ast, so each link of the chain maps to one nested qNameCons.
		PstrategyQNameCons.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				Object result = null;
				// The construction origin and the name's origin context both point at this node
				// with a null redex, so the generated tree traces back to the strategy name it
				// came from.
				result = new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The lexeme is read only when the thunk is forced, so the id token is
						// demanded only if the name child of the result is used.
						return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), ((TStrategyName_t) context.childAsIs(PstrategyQNameCons.i_id)).lexeme);

					}

				}), context.childAsIsLazy(PstrategyQNameCons.i__G_1), context.childDecoratedSynthesizedLazy(PstrategyQNameCons.i_qn, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName));
				return result;

			}

			public final NLocation getSourceLocation() {
				// Reports the grammar source span where this equation is defined, attached to the
				// lazy value for location reporting.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(270), Integer.valueOf(2), Integer.valueOf(270), Integer.valueOf(51), Integer.valueOf(9266), Integer.valueOf(9315));

			}

		};

	}

}
