/*
 * A ProductionStmt node that never supplies its own equations: it always forwards to an error
 * attribute-definition node. The message it builds says that a collection attribute was assigned
 * with '=' instead of ':=' or '<-'. It has three children (a decorated DefLHS, a decorated
 * QNameAttrOccur and an Expr), held lazily and replaced by their demanded values on first access.
 * Static tables sized from the nonterminals' attribute counts describe its attributes by index.
 * The nested Prodleton rebuilds nodes from an AST, and Factory builds them from an origin context.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PcollectionErrorRegularAttributeDef extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child indices, shared by getChild, getChildLazy, getChildDecSite and the rows of
	 * childInheritedAttributes; they must match constructor argument order and childNames.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Local attribute count taken from the package Init class; it sizes every local table below,
	 * so all local indices range from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionErrorRegularAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Set in the static block; the entries for the two decorated children dl and attr are null,
	 * and only e has a type name.
	 */
	public static final String[] childTypes; // will be set by static init block
	public static final String[] childNames; // will be set by static init block
	/**
	 * Each child field first holds whatever was passed in, possibly unevaluated, and after the
	 * first getter call holds the demanded result, so later reads skip Util.demand.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	public PcollectionErrorRegularAttributeDef(final NOriginInfo __origin, final boolean __isUnique, final Object child_dl, final Object child_attr, final Object child_e) {
		super(__origin, __isUnique);
		this.child_dl = child_dl;this.child_attr = child_attr;this.child_e = child_e;
	}

	/**
	 * Convenience constructors fill in defaults: isUnique false and/or a null origin.
	 */
	public PcollectionErrorRegularAttributeDef(final NOriginInfo __origin, final Object child_dl, final Object child_attr, final Object child_e) {
		this(__origin, false, child_dl, child_attr, child_e);
	}

	public PcollectionErrorRegularAttributeDef(final boolean __isUnique, final Object child_dl, final Object child_attr, final Object child_e) {
		this(null, __isUnique, child_dl, child_attr, child_e);
	}

	public PcollectionErrorRegularAttributeDef(final Object child_dl, final Object child_attr, final Object child_e) {
		this(null, child_dl, child_attr, child_e);
	}

	/**
	 * Cast to DecoratedNode because dl is taken already decorated; the demanded value overwrites
	 * the field.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode res = (DecoratedNode) Util.demand(child_dl);
		child_dl = res;
		return res;
	}

	public final DecoratedNode getChild_attr() {
		DecoratedNode res = (DecoratedNode) Util.demand(child_attr);
		child_attr = res;
		return res;
	}

	/**
	 * e is the one undecorated child, so it is cast to NExpr rather than DecoratedNode.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr res = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = res;
		return res;
	}

	/**
	 * All three children are decorable; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_dl : return true;
			case i_attr : return true;
			case i_e : return true;
			default : return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_dl : return getChild_dl();
			case i_attr : return getChild_attr();
			case i_e : return getChild_e();
			default : return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_dl : return child_dl;
			case i_attr : return child_attr;
			case i_e : return child_e;
			default : return null;
		}
	}

	/**
	 * Each child's decoration site is the same index on the forwarded node. evalForward passes dl,
	 * attr and e as the forward's first three arguments in that order, so index i names the same
	 * child there.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			case i_dl : return (Lazy)(final DecoratedNode context) -> {
				return context.forward().childDecorated(i_dl);
			};
			case i_attr : return (Lazy)(final DecoratedNode context) -> {
				return context.forward().childDecorated(i_attr);
			};
			case i_e : return (Lazy)(final DecoratedNode context) -> {
				return context.forward().childDecorated(i_e);
			};
			default : return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexed by the ProductionStmt synthesized-attribute numbering; getSynthesized does no bounds
	 * check, so a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];


	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}



	/**
	 * Undecorating goes through the forward parent rather than rebuilding this node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward. The message is unparse(dl) + "." + unparse(attr) + the fixed text; for
	 * example, if dl unparses as "top" and attr as "errs", it reads "top.errs is a collection
	 * attribute, and you must use ':=' or '<-', not '='.". errFromOrigin turns it into one error,
	 * consed onto nil as a one-element list and given first to the error-definition factory. The
	 * resulting function is then applied to dl, attr and e. The result is duplicated for
	 * forwarding and tagged with the source location string.
	 */
	public Node evalForward(final DecoratedNode context) {
		return ((silver.compiler.definition.core.NProductionStmt)((common.NodeFactory)new DispatchNodeFactory(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Each append sits in its own Thunk, so neither unparse is demanded until
						// the message string itself is needed.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is a collection attribute, and you must use ':=' or '<-', not '='.") }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}));
			}
		}), ConsCell.nil) }, null)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// e is passed as this node's decorated child, wrapped in
				// NExpr.DecorationSiteWrapper with a new construction origin, not as the raw
				// undecorated value.
				return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));
			}
		}) }, null)).duplicateForForwarding(context.getNode(), "Collection.sv:289:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}


	/**
	 * Local tables, all indexed by the same local attribute index; the getters below read them
	 * without bounds checks.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };



	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PcollectionErrorRegularAttributeDef.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PcollectionErrorRegularAttributeDef.occurs_local[i];
	}


	public String getName() {
		return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
	}

	/**
	 * The new origin records this node, and also records forward as the redex when forward is
	 * non-null. dl and attr are shared unchanged; only e is duplicated, which forces it through
	 * getChild_e.
	 */
	@Override
	public NProductionStmt duplicate(final Node forward, final ConsCell annotations) {

		final NOriginInfo oi = forward != null ?
			new PoriginAndRedexOriginInfo(this, forward, annotations, Boolean.valueOf(true),
				annotations, OriginsUtil.SET_AT_NEW_OIT)
			:
			new PoriginOriginInfo(this, Boolean.valueOf(true),
				annotations, OriginsUtil.SET_AT_NEW_OIT);

		return new PcollectionErrorRegularAttributeDef(oi, isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, annotations));
	}

	/**
	 * Shallow copy with a new origin; children are passed still lazy, so nothing is demanded.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PcollectionErrorRegularAttributeDef(oi, isUnique, this.child_dl, this.child_attr, this.child_e);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}



	/**
	 * Empty: this production defines no attribute equations of its own and relies on forwarding.
	 */
	static void initProductionAttributeDefinitions() {

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> {
		/**
		 * Checks, in order, that the requested type unifies with ProductionStmt, that exactly 3
		 * child ASTs are given and that no annotations are given, throwing SilverError on the
		 * first mismatch. Each child is then reified against its expected type, and a failure is
		 * rethrown with the child's name and position.
		 */
		public PcollectionErrorRegularAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:collectionErrorRegularAttributeDef AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionErrorRegularAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionErrorRegularAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_dl = null;
			{
				Object reified;
				try {
					// dl and attr are reified as decorated types, matching the @ marks in
					// getTypeUnparse.
					reified = Reflection.reify(rules, (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "dl", 3, 0, e);
				}
				c_dl = reified;
			}
			Object c_attr = null;
			{
				Object reified;
				try {
					reified = Reflection.reify(rules, (TypeRep)(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "attr", 3, 1, e);
				}
				c_attr = reified;
			}
			Object c_e = null;
			{
				Object reified;
				try {
					reified = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:modification:collection:collectionErrorRegularAttributeDef", "e", 3, 2, e);
				}
				c_e = reified;
			}
			// The origin points at the source AST and is flagged as set from reification.
			final NOriginInfo newOrigin = new PoriginOriginInfo(origAST, Boolean.valueOf(true),
				rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PcollectionErrorRegularAttributeDef(newOrigin, c_dl, c_attr, c_e);
		}

		/**
		 * Takes the first three entries of children as dl, attr, e; annotations are ignored and
		 * the node gets no origin.
		 */
		public PcollectionErrorRegularAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_dl = children[i];
			i++;
			final Object c_attr = children[i];
			i++;
			final Object c_e = children[i];
			i++;
			i = 0;
			final PcollectionErrorRegularAttributeDef result = new PcollectionErrorRegularAttributeDef(c_dl, c_attr, c_e);
			return result;
		}

		public String getName() {
			return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text; @ marks the children taken decorated.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}


		public String[] getOccursInh() {
			return PcollectionErrorRegularAttributeDef.occurs_inh;
		}

		public String[] getChildNames() {
			return PcollectionErrorRegularAttributeDef.childNames;
		}

		public String[] getChildTypes() {
			return PcollectionErrorRegularAttributeDef.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PcollectionErrorRegularAttributeDef.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PcollectionErrorRegularAttributeDef> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * Children are read by position as dl, attr, e; annotations are ignored and the origin
		 * comes from the caller's context.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcollectionErrorRegularAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried form: a 3-argument function type applied in turn to Decorated DefLHS,
			// Decorated QNameAttrOccur and Expr, then to the ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() {
			return "silver:compiler:modification:collection:collectionErrorRegularAttributeDef";
		}
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	static {

		// Each child's inherited-attribute row is sized by that child nonterminal's
		// inherited-attribute count.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childNames = new String[] {
			"dl", "attr", "e", };
		childTypes = new String[] {
			null, null, "silver:compiler:definition:core:Expr", };
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];

	}
}
