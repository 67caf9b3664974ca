/*
 * Defines a statement node that holds a sharing marker (ms) and an attribute name (attr). It
 * defines no real equations of its own: it forwards to another statement. If looking up attr
 * yields errors, the forward is an error statement carrying those errors. Otherwise the forward is
 * whatever the attribute declaration's propagateDispatcher function builds from ms's isShared
 * value and the decorated attr. The equation tables are static arrays shared by every instance and
 * filled by initProductionAttributeDefinitions. Prodleton rebuilds nodes from ASTs and Factory
 * builds them from an origin context.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NMaybeShared;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.env.CAdefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstartsWith;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;

public final class PpropagateOneAttr extends NProductionStmt {

	/**
	 * Children are kept as plain Objects, so either a forced value or a deferred thunk can be
	 * stored; the getters force them on first use.
	 */
	public PpropagateOneAttr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_attr) {
			super(origin, isUniqueInvocation);
		this.child_ms = c_ms;
		this.child_attr = c_attr;
	}

	/**
	 * Same as the main constructor with isUniqueInvocation set to false.
	 */
	public PpropagateOneAttr(final NOriginInfo origin, final Object c_ms, final Object c_attr) {
		this(origin, false, c_ms, c_attr);
	}

	/**
	 * Same as the main constructor with no origin information.
	 */
	public PpropagateOneAttr(final boolean isUniqueInvocation, final Object c_ms, final Object c_attr) {
		this(null, isUniqueInvocation, c_ms, c_attr);
	}

	/**
	 * Delegates to the origin-taking overload, so both origin is null and isUniqueInvocation is
	 * false.
	 */
	public PpropagateOneAttr(final Object c_ms, final Object c_attr) {
		this(null, c_ms, c_attr);
	}

	public static final int i_ms = 0;
	private Object child_ms;
	/**
	 * Util.demand forces the stored value, and writing it back into the field means later calls
	 * skip evaluation. The cast throws ClassCastException if the forced value is not an
	 * NMaybeShared.
	 */
	public final NMaybeShared getChild_ms() {
		final NMaybeShared undecChild = (NMaybeShared) Util.demand(this.child_ms);
		this.child_ms = undecChild;
		return undecChild;
	}

	public static final int i_attr = 1;
	private Object child_attr;
	/**
	 * Forces and caches the attribute-name child the same way getChild_ms does, casting to NQName.
	 */
	public final NQName getChild_attr() {
		final NQName undecChild = (NQName) Util.demand(this.child_attr);
		this.child_attr = undecChild;
		return undecChild;
	}

	@Override
	public boolean isChildDecorable(int i) {
		// Both children may be decorated; any index outside the two child slots reports false.
		switch (i) {
		case i_ms: return true;
		case i_attr: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forcing accessor: goes through the getters, so it caches the evaluated child; an unknown
		// index gives null rather than an exception.
		switch (i) {
		case i_ms: return getChild_ms();
		case i_attr: return getChild_attr();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field without forcing it, so the result may still be an unevaluated
		// thunk.
		switch (i) {
		case i_ms: return child_ms;
		case i_attr: return child_attr;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		// Neither child has a decoration site, so this returns null for every index.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Entries are ordered by child index and must stay aligned with i_ms, i_attr and childTypes.
	 */
	public static final String childNames[] = {
		"ms", // i_ms
		"attr", // i_attr
	};

	public static final String childTypes[] = {
		"silver:compiler:definition:core:MaybeShared", // i_ms
		"silver:compiler:definition:core:QName", // i_attr
	};

	/**
	 * Sizes all the per-local arrays below from the local-attribute count in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute index, shared across all instances; a slot stays null
	 * until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Row 0 is sized for MaybeShared's inherited attributes and row 1 for QName's, matching the
	 * child indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NMaybeShared.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
	 * origin. The three-argument constructor resets isUniqueInvocation to false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateOneAttr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Looks up attr once per branch. Suppose the lookup has any error message: Pnull is false, the
	 * negation is true, and the forward is a PerrorProductionStmt holding those messages. With an
	 * empty error list, the lookup's dcl is decorated with this context, and its
	 * propagateDispatcher is invoked with the lazy isShared of ms and the lazily decorated attr.
	 * The resulting statement is then copied for forwarding with this node as its origin.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

			// Deferred so that Pnull forces the lookup's errors only when it tests the list.
			public final Object eval() {
			return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

		})).booleanValue() ? new PerrorProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {

			// Recomputes the same lookup's errors to become the error statement's message list.
			public final Object eval() {
		return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}

			})) : (NProductionStmt) ((NodeFactory) ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ms, silver.compiler.definition.core.Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared), context.childDecoratedLazy(i_attr)}, null)).duplicateForForwarding(context.getNode(), "Propagate.sv:141:4");
	}

	/**
	 * Indexed by inherited attribute index; holds the equations that getForwardInheritedAttributes
	 * hands out for the forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}

	/**
	 * Looks up the shared localDecorable table, one entry per local attribute index.
	 */
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}

	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateOneAttr";
	}

	@Override
	public NProductionStmt duplicate(Node redex, ConsCell transformRHS) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, transformRHS, Boolean.valueOf(true), transformRHS, OriginsUtil.SET_AT_NEW_OIT);
			}
		else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transformRHS, OriginsUtil.SET_AT_NEW_OIT);

		return new PpropagateOneAttr(oi, isUnique, this.getChild_ms().duplicate(null, transformRHS), this.getChild_attr().duplicate(null, transformRHS));
	}

	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo oi) {
		return new PpropagateOneAttr(oi, isUnique, this.child_ms, this.child_attr);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static equation tables; until it runs, getSynthesized returns null for
	 * these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "propagate ", the unparse of ms, the unparse of attr and ";". For example,
		// if ms unparses to an empty string and attr to "a", the result is "propagate a;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(
			new StringCatter("propagate "),
			new StringCatter(
			(StringCatter) context.childDecorated(i_ms).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared),
			new StringCatter(
			(StringCatter) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
			new StringCatter(";"))));
			}

			// Source position reported for diagnostics about this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(126), Integer.valueOf(16), Integer.valueOf(126), Integer.valueOf(58), Integer.valueOf(3966), Integer.valueOf(4008));
			}
		};
		// The attribute name is resolved in the same environment the statement itself receives.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			public Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}

			public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(127), Integer.valueOf(2), Integer.valueOf(127), Integer.valueOf(16), Integer.valueOf(4012), Integer.valueOf(4026));
			}

		};
		// Creates the errors collection in this table only if the slot is empty, so setBase below
		// always has a collection to act on.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]==null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {

			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory() {

			// Keeps a message only when its text does not start with "Orphaned equation:". A
			// message "Orphaned equation: x" is dropped, while "Undefined: x" is kept.
			public final Object invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotes) {
			return !PstartsWith.invoke(originCtx, new StringCatter("Orphaned equation:"), new Thunk(new Thunk.Evaluable() {

					public final Object eval() {
			return ((NMessage) Util.demandIndex(lambdaArgs, 0)).synthesized(silver.langutil.Init.silver_langutil_message__ON__silver_langutil_Message);
					}

					}));
			}

			// Function type Message -> Boolean, describing this predicate at run time.
			public final TypeRep getType() {
			return new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(1, new String[0]),
			new BaseTypeRep("silver:langutil:Message")),
			new BaseTypeRep("Boolean"));
			}

			public final String toString() {
			return "lambda at silver:compiler:extension:autoattr:Propagate.sv:135:11";
			}
			} ,new Thunk(new Thunk.Evaluable() {

			// Forcing the forward here triggers evalForward, including its attribute lookup.
			public final Object eval() {
			return ((DecoratedNode) context.forward()).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
				}

			}));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(135), Integer.valueOf(4), Integer.valueOf(135), Integer.valueOf(88), Integer.valueOf(4461), Integer.valueOf(4545));
			}
		});
		// Same create-if-missing step for defs; the base set below is an empty list.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]==null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {

			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(138), Integer.valueOf(14), Integer.valueOf(138), Integer.valueOf(16), Integer.valueOf(4609), Integer.valueOf(4611));
			}
		});
		// Same create-if-missing step for productionAttributes, also with an empty base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]==null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {

			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(139), Integer.valueOf(30), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(4643), Integer.valueOf(4645));
			}
		});
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOneAttr> {
		/**
		 * Builds a node from an AST, checking type, child count and annotations before reifying
		 * each child.
		 */
		@Override
		public PpropagateOneAttr reify(final NAST orig, final ConsCell origin, final TypeRep expectedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Checked only when Java assertions are enabled.
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails if the requested type cannot unify with ProductionStmt.
			if (!TypeRep.unify(expectedType, givenType))
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOneAttr AST.");
			// Any child count other than two is rejected before any child is touched.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected 2 child(ren), but got " + childASTs.length + ".");
			// No annotations are expected, so any annotation name makes Arrays.equals fail and
			// raises an error.
			final String[] expectedAnnoNames = new String[] {

			};
			if (!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOneAttr expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

			Object c_ms = null;
			Object c_attr = null;
			// Each child is reified in its own try so a failure names the child and its position,
			// here ms at 0 of 2.
			try {
				c_ms = Reflection.reify(origin, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "ms", 2, 0, s);
			}
			try {
				// A failure reifying attr is reported as position 1 of 2.
				c_attr = Reflection.reify(origin, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOneAttr", "attr", 2, 1, s);
			}

			// The origin marks the node as produced by reification from orig.
			return new PpropagateOneAttr(new PoriginOriginInfo(orig, Boolean.valueOf(true), origin, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ms, c_attr);
		}

		@Override
		public PpropagateOneAttr constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_ms = children[i];
			i++;
			final Object c_attr = children[i];
			i++;
			i = 0;
			return new PpropagateOneAttr(c_ms, c_attr);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOneAttr";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ProductionStmt ::= ms::MaybeShared attr::QName ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PpropagateOneAttr.occurs_inh;
		}

		public String[] getChildNames() {
			return PpropagateOneAttr.childNames;
		}

		public String[] getChildTypes() {
			return PpropagateOneAttr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PpropagateOneAttr.childInheritedAttributes;
		}
	}

	/**
	 * Single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PpropagateOneAttr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PpropagateOneAttr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotes) {
			return new PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0]),
						new BaseTypeRep("silver:compiler:definition:core:MaybeShared")),
					new BaseTypeRep("silver:compiler:definition:core:QName")),
				new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
			}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOneAttr";
		}
	}
}
